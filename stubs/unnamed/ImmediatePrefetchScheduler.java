/*
 * Stand-in for the prefetch scheduler LazyLayout uses under Robolectric: the work runs at once.
 */
package unnamed;

public final class ImmediatePrefetchScheduler implements LazyPrefetchScheduler {
    @Override
    public void schedulePrefetch(Runnable request) {
        request.run();
    }
}
