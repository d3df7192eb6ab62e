/*
 * Observer whose single callback receives the host and the lifecycle event together.
 */
package unnamed;

public interface LifecycleListener extends LifecycleObserver {
    void onLifecycleEvent(LifecycleHost host, LifecycleEvent event);
}
