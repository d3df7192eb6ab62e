/*
 * Switches the system bars between light and dark appearance through the window's
 * WindowInsetsController.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerImpl {
   /**
    * The second argument is the mask, so each call sets or clears only its own flag and leaves the
    * other bar alone.
    */
   @Override
   public final void setLightNavigationBars(boolean isLight) {
      ((WindowInsetsController) insetsController).setSystemBarsAppearance(isLight ? 16 : 0, 16);
   }

   @Override
   public final void setLightStatusBars(boolean isLight) {
      ((WindowInsetsController) insetsController).setSystemBarsAppearance(isLight ? 8 : 0, 8);
   }

   public InsetsControllerApi30(Window window) {
      super(window);
   }
}
