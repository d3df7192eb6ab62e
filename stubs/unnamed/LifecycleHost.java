/*
 * Stand-in for AndroidX LifecycleOwner: an owner that hands out its lifecycle.
 */
package unnamed;

public interface LifecycleHost {
    LifecycleTracker lifecycle();

    /** The lifecycle as AndroidX hands it out (LifecycleOwner.getLifecycle). */
    default LifecycleRef getLifecycle() {
        return lifecycle();
    }
}
