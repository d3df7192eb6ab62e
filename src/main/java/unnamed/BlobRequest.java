/*
 * What the blob store is asked to keep: the address an image came from.
 */
package unnamed;

public final class BlobRequest {
    public final String url;

    public BlobRequest(String url) {
        this.url = url;
    }
}
