/*
 * Stand-in for Compose's AnimatedVisibilityScopeImpl under a letter name: b, the state holding the
 * content's measured size.
 */
package unnamed;

public final class AnimatedVisibleScopeImpl implements AnimatedVisibleScope {
    public final MutableState b = new MutableState(0L);
}
