/*
 * Stand-in for AndroidX SavedStateRegistryImpl: the state behind an owner's saved-state registry.
 * The registry's save, restore and provider calls live in AppStateHolder; this holds their data and
 * attaches to the owner's lifecycle once, while the owner is still being initialized.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryCore {
    public LifecycleHost owner;
    /** Run once on attach; StateTask kind 14 adds the observer that recreates components. */
    public Producer onAttach;
    public Object lock;
    public HashedMap providers;
    public Bundle restoredState;
    public boolean attached;
    public boolean restored;
    public boolean savingAllowed;

    public void performAttach() {
        LifecycleTracker lifecycle = owner.lifecycle();
        if (lifecycle.currentState != LifecycleStage.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        lifecycle.addObserver((LifecycleListener) (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                savingAllowed = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                savingAllowed = false;
            }
        });
        attached = true;
    }
}
