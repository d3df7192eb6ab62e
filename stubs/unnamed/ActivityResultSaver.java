/*
 * Stand-in for the AndroidX ComponentActivity saved-state provider that saves the activity-result
 * registry.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResultSaver implements StateProvider {
    public final byte kind;
    public BaseComponentActivity activity;

    public ActivityResultSaver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        activity.activityResultRegistry.save(out);
        return out;
    }
}
