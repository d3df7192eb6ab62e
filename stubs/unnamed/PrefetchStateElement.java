/*
 * Stand-in for the modifier element a lazy layout adds to carry its prefetch state through
 * the modifier chain. It neither lays out nor draws.
 */
package unnamed;

public final class PrefetchStateElement extends ModifierElement {
    public Object prefetchState;
}
