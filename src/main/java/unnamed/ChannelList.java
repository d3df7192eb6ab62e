/*
 * A lock-screen picture as ApiClient.fetchChannelImages gives it: the view's id and the image's
 * address.
 */
package unnamed;

public final class ChannelList {
    public final String id;
    public final String url;

    public ChannelList(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
