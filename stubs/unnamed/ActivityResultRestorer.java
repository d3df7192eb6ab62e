/*
 * Stand-in for the AndroidX ComponentActivity context listener that restores the activity-result
 * registry from the saved state once the context is available.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResultRestorer {
    public BaseComponentActivity a;

    public void a(BaseComponentActivity context) {
        Bundle state = ((AppStateHolder) a.h.second).consumeRestoredState("android:support:activity-result");
        if (state != null) {
            a.l.restore(state);
        }
    }
}
