/*
 * Stand-in for Compose's SharedTransitionScope as a navigation3 scene holds it.
 */
package unnamed;

public interface TransitionScopeHandle {
}
