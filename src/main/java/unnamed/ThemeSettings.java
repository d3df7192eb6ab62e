/*
 * Reads the system theme customization setting, a JSON string kept in secure settings, and turns
 * it into a ThemeInfo. The ThemeInfo records whether colors come from a wallpaper, which style was
 * chosen and when the setting was applied. Style names are looked up in a fixed table of nine
 * entries.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import java.lang.invoke.VarHandle;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ThemeSettings {

    /**
     * Each style name maps to a StyleLambda tagged 1 to 9; an unknown name makes get return null,
     * so the style is null.
     */
    public static final Map themeByName = MapUtils.mapOf(new KeyValue[]{
            new KeyValue("TONAL_SPOT", new StyleLambda((byte) 1)),
            new KeyValue("VIBRANT", new StyleLambda((byte) 2)),
            new KeyValue("EXPRESSIVE", new StyleLambda((byte) 3)),
            new KeyValue("SPRITZ", new StyleLambda((byte) 4)),
            new KeyValue("RAINBOW", new StyleLambda((byte) 5)),
            new KeyValue("FRUIT_SALAD", new StyleLambda((byte) 6)),
            new KeyValue("CONTENT", new StyleLambda((byte) 7)),
            new KeyValue("MONOCHROMATIC", new StyleLambda((byte) 8)),
            new KeyValue("FIDELITY", new StyleLambda((byte) 9))
    });

    public static final ThemeInfo loadThemeSettings(ContentResolver contentResolver) {
        JSONObject jSONObject;
        try {
            String string = Settings.Secure.getString(contentResolver, "theme_customization_overlay_packages");
            if (string != null) {
                jSONObject = new JSONObject(string);
            } else {
                jSONObject = new JSONObject();
            }
        } catch (JSONException unused) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("android.theme.customization.color_source", "home_wallpaper");
        // Either the home or the lock wallpaper counts as a wallpaper source; any other string
        // gives false.
        boolean isWallpaper = StringUtils.areEqual(optString, "home_wallpaper");
        if (!isWallpaper) {
            isWallpaper = StringUtils.areEqual(optString, "lock_wallpaper");
        }
        boolean fromWallpaper = isWallpaper;
        String optString2 = jSONObject.optString("android.theme.customization.theme_style", "TONAL_SPOT");
        TernaryAction style = (TernaryAction) themeByName.get(optString2);
        // A missing timestamp reads as 0 through optLong.
        long optLong = jSONObject.optLong("_applied_timestamp");
        ThemeInfo info = new ThemeInfo();
        info.fromWallpaper = fromWallpaper;
        info.style = style;
        info.appliedTimestamp = optLong;
        // The fence makes the filled-in fields visible before the object is handed to other
        // threads.
        VarHandle.storeStoreFence();
        return info;
    }
}
