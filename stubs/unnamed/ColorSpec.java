/*
 * Stand-in for Compose's MeasurePolicy under another name (a Box's policy, as WallpaperContent
 * reads it).
 */
package unnamed;

public interface ColorSpec extends MeasurePolicy {
}
