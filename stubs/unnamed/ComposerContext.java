/*
 * Stand-in for Compose's Composer under the name StateUpdater casts to (no members called).
 */
package unnamed;

public interface ComposerContext {
}
