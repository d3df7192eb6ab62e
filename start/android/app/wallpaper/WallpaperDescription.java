/*
 * Stand-in for a framework class of Android 16 that Robolectric 4.18.1's ShadowWallpaperManager
 * names in its method signatures. The Android 15 framework that Robolectric runs here lacks it, so
 * without this class WallpaperManager cannot be loaded at all in the host; nothing calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
