/*
 * A failed wallpaper state: the controller's failure a, whose message the title section shows.
 */
package unnamed;

public final class FailedWallpaperState implements WallpaperStatus {
    public final Failure a;

    public FailedWallpaperState(Failure a) {
        this.a = a;
    }
}
