/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl: the window's insets controller,
 * whose light status and navigation bars the version-specific subclasses set.
 */
package unnamed;

import android.view.Window;

public abstract class InsetsControllerImpl {
    public final Object insetsController;

    public InsetsControllerImpl(Window window) {
        this.insetsController = window.getInsetsController();
    }

    public abstract void setLightNavigationBars(boolean isLight);

    public abstract void setLightStatusBars(boolean isLight);
}
