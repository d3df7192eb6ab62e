/*
 * The app's Pick order (random or in turn) under the name WallpaperLabels reads it as;
 * NekosBestIndexResult holds the constants.
 */
package unnamed;

public interface OrderKind {
    int ordinal();
}
