/*
 * Stand-in for AndroidX LifecycleEventObserver: told of each event its lifecycle passes.
 */
package unnamed;

public interface LifecycleListener {
    void onStateChanged(Object source, LifecycleEvent event);
}
