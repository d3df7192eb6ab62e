/*
 * Stand-in for AndroidX Lifecycle as its owners hand it out (getLifecycle()): observers and the
 * current state.
 */
package unnamed;

public interface LifecycleRef {
    void addObserver(Object observer);

    void removeObserver(Object observer);

    LifecycleStage getCurrentState();
}
