/*
 * Stand-in for Compose's AnimatedVisibilityScope under a letter name (the receiver of one
 * AnimatedContent state's content).
 */
package unnamed;

public interface AnimatedVisibleScope {
}
