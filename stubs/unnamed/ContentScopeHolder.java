/*
 * Stand-in for Compose's AnimatedContentScope implementation under a letter name: the visibility
 * scope (animatedVisibilityScope) of the content it is given to.
 */
package unnamed;

public final class ContentScopeHolder {
    public AnimatedVisibleScope animatedVisibilityScope;
}
