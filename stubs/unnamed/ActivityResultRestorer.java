/*
 * Stand-in for the AndroidX ComponentActivity context listener that restores the activity-result
 * registry from the saved state once the context is available.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResultRestorer {
    public BaseComponentActivity activity;

    public void onContextAvailable(BaseComponentActivity context) {
        Bundle state = ((AppStateHolder) activity.savedStateRegistryController.second).consumeRestoredState("android:support:activity-result");
        if (state != null) {
            activity.activityResultRegistry.restore(state);
        }
    }
}
