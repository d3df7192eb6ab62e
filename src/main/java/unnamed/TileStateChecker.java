/*
 * Whether the quick-settings tile can take a new wallpaper: only while this app's live wallpaper
 * is the one the system shows.
 */
package unnamed;

import android.content.Context;

public final class TileStateChecker {
    public static boolean isEnabled(Context context) {
        return ActivityHelpers.isOwnLiveWallpaperActive(context);
    }
}
