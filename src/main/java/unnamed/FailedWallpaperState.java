/*
 * A failed wallpaper state: the controller's failure, whose message the title section shows.
 */
package unnamed;

public final class FailedWallpaperState implements WallpaperStatus {
    public final Failure failure;

    public FailedWallpaperState(Failure failure) {
        this.failure = failure;
    }
}
