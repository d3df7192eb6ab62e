/*
 * The viewer's effects and link/option callbacks (PageActionsKt), by kind:
 * 18: the window-bars effect (gets the EffectScope): while the viewer shows, the status and
 *     navigation bars of the window in first (null outside an activity) draw light icons over the
 *     dark viewer; the appearance before is put back when the effect leaves. second is the view.
 * 19: the touch-exploration effect: keeps the state in second equal to whether the
 *     AccessibilityManager in first has touch exploration on, while the effect lasts.
 * 20: opens a link (gets the url) from the context in first through the session in second.
 * 21: an option (gets the screen, an ImportOptions): puts the image in second up on that screen
 *     through the session in first.
 */
package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityManager;

public final class WindowLambda implements ObjectAction {
    private static final int LIGHT_BARS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
    public final byte kind;
    public Object first;
    public Object second;

    public WindowLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18: {
                Window window = (Window) first;
                WindowInsetsController controller = window != null ? window.getInsetsController() : null;
                if (controller == null) {
                    return ((EffectScope) value).onDispose(() -> kotlin.Unit.INSTANCE);
                }
                int before = controller.getSystemBarsAppearance() & LIGHT_BARS;
                controller.setSystemBarsAppearance(0, LIGHT_BARS);
                return ((EffectScope) value).onDispose(() -> {
                    controller.setSystemBarsAppearance(before, LIGHT_BARS);
                    return kotlin.Unit.INSTANCE;
                });
            }
            case 19: {
                AccessibilityManager manager = (AccessibilityManager) first;
                MutableStateHolder state = (MutableStateHolder) second;
                AccessibilityManager.TouchExplorationStateChangeListener listener = state::setValue;
                manager.addTouchExplorationStateChangeListener(listener);
                state.setValue(manager.isTouchExplorationEnabled());
                return ((EffectScope) value).onDispose(() -> {
                    manager.removeTouchExplorationStateChangeListener(listener);
                    return kotlin.Unit.INSTANCE;
                });
            }
            case 20:
                ((ImageSession) second).openLink((Context) first, (String) value);
                return kotlin.Unit.INSTANCE;
            default:
                ((ImageSession) first).setWallpaper((WallpaperImage) second, (ImportOptions) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
