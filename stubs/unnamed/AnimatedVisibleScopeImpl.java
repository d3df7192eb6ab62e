/*
 * Stand-in for Compose's AnimatedVisibilityScopeImpl under a letter name: targetSize, the state holding
 * the content's measured size.
 */
package unnamed;

public final class AnimatedVisibleScopeImpl implements AnimatedVisibleScope {
    public final MutableState targetSize = new MutableState(0L);
}
