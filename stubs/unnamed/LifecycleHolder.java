/*
 * Stand-in for AndroidX LifecycleOwner, under the name the saved-state attach job reads it by.
 */
package unnamed;

public interface LifecycleHolder {
    LifecycleTracker getTracker();
}
