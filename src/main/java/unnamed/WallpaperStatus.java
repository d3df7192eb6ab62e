/*
 * What a screen's wallpaper state is, as its title section shows it; FailedWallpaperState is the failed one.
 */
package unnamed;

public interface WallpaperStatus {
}
