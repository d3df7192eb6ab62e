/*
 * Stand-in for AndroidX EdgeToEdge's window set-up: content is drawn behind the system bars, the
 * bars take their style's scrim, and their icons are light or dark to match (InsetsControllerApi30,
 * androidx.core's controller on Android 11 and later, sets them).
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi30 implements EdgeToEdgeStyler {
    public void setUp(BarScrimStyle statusStyle, BarScrimStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusStyle.scrim(statusDark));
        window.setNavigationBarColor(navigationStyle.scrim(navigationDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        if (window.getInsetsController() != null) {
            InsetsControllerApi30 bars = new InsetsControllerApi30(window);
            bars.setLightStatusBars(!statusDark);
            bars.setLightNavigationBars(!navigationDark);
        }
    }

    /** Lets content reach into the display cutout on every edge. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
