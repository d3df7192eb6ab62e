/*
 * The Wallhaven wallpaper a take picked (kept in SuspendContinuation while it is downloaded): its
 * id and the address of the full image.
 */
package unnamed;

public final class WallpaperItem {
    public final String id;
    public final String url;

    public WallpaperItem(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
