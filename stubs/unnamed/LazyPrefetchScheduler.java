/*
 * Stand-in for Compose's PrefetchScheduler: runs lazy-layout prefetch work (precomposing items
 * about to scroll into view) when there is time for it.
 */
package unnamed;

public interface LazyPrefetchScheduler {
    void schedulePrefetch(Runnable request);
}
