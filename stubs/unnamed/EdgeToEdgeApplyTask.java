/*
 * Stand-in for the AndroidX enableEdgeToEdge step: reads whether each bar's style is dark now and
 * hands both styles to the window implementation.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeApplyTask implements Runnable {
    public final byte kind;
    public EdgeToEdgeApi30 impl;
    public BarScrimStyle statusBarStyle;
    public BarScrimStyle navigationBarStyle;
    public BaseComponentActivity activity;
    public View view;

    public EdgeToEdgeApplyTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarStyle.detectDarkMode.isDark(resources), navigationBarStyle.detectDarkMode.isDark(resources));
    }
}
