/*
 * Stand-in for two helpers the activities call: Compose's mutableStateOf, and whether this app's
 * live wallpaper is the one the system shows.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

public final class ActivityHelpers {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static boolean isOwnLiveWallpaperActive(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && context.getPackageName().equals(info.getPackageName());
    }
}
