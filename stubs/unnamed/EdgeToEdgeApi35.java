/*
 * Stand-in for AndroidX EdgeToEdge on Android 15 and later, where the system draws the bars
 * transparent itself and only the icon colours are set.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    public void setUp(BarScrimStyle statusStyle, BarScrimStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        window.setDecorFitsSystemWindows(false);
        window.setNavigationBarContrastEnforced(true);
        if (window.getInsetsController() != null) {
            InsetsControllerApi30 bars = new InsetsControllerApi30(window);
            bars.setLightStatusBars(!statusDark);
            bars.setLightNavigationBars(!navigationDark);
        }
    }
}
