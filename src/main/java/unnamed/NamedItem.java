/*
 * One Pandora channel as ApiClient.fetchGalleries gives it: its name, its id (the gallery's key)
 * and its position, as the server sends them.
 */
package unnamed;

public final class NamedItem {
    public final String name;
    public final String id;
    public final int position;

    public NamedItem(String name, String id, int position) {
        this.name = name;
        this.id = id;
        this.position = position;
    }
}
