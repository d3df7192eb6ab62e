/*
 * Stand-in for two AndroidX ComponentActivity lifecycle observers: kind 0 cancels pending input
 * when the activity stops, kind 1 lets go of the context and the view models when it is destroyed.
 */
package unnamed;

import android.view.View;

public final class ActivityLifecycleCleanup implements LifecycleListener {
    public final byte kind;
    public BaseComponentActivity activity;

    public ActivityLifecycleCleanup(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onLifecycleEvent(LifecycleHost source, LifecycleEvent event) {
        if (kind == 0) {
            if (event == LifecycleEvent.ON_STOP) {
                View decor = activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
                if (decor != null) {
                    decor.cancelPendingInputEvents();
                }
            }
        } else if (event == LifecycleEvent.ON_DESTROY) {
            activity.contextAwareHelper.context = null;
            if (!activity.isChangingConfigurations() && activity.viewModelStore != null) {
                activity.viewModelStore.clear();
            }
        }
    }
}
