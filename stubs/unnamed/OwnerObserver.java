/*
 * Stand-in for AndroidX's Recreator: when its owner is created again it takes the restarter's saved
 * list of component classes and makes each one anew. Kind 0 is the only kind.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class OwnerObserver implements LifecycleListener {
    public final byte kind;
    public LifecycleHolder owner;

    public OwnerObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onLifecycleEvent(LifecycleHost source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        owner.getTracker().removeObserver(this);
        Bundle state = ((AppStateHolder) ((BaseComponentActivity) owner).savedStateRegistryController.second).consumeRestoredState("androidx.savedstate.Restarter");
        ArrayList<String> classes = state == null ? null : state.getStringArrayList("classes_to_restore");
        if (classes == null) {
            return;
        }
        for (String name : classes) {
            try {
                Class.forName(name, false, OwnerObserver.class.getClassLoader()).asSubclass(AutoRecreatedComponent.class)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to instantiate " + name, e);
            }
        }
    }
}
