/*
 * Stand-in for Compose's LazyLayoutPrefetchState: LazyLayout connects it to its prefetch scheduler
 * (handles) while composed. The stand-in composes every item of a lazy layout, so nothing asks it
 * to precompose items ahead.
 */
package unnamed;

public final class LazyPrefetchState {
    public LazyPrefetchScheduler handles;
}
