/*
 * Why the app could not take a new wallpaper; WallpaperLabels turns each kind into a message.
 */
package unnamed;

public abstract class Failure {
}
