/*
 * Stand-in for AndroidX LifecycleObserver: the marker type of everything a lifecycle tells of its
 * events.
 */
package unnamed;

public interface LifecycleObserver {
}
