/*
 * Stand-in for Compose's Updater under another name (setKeyHash).
 */
package unnamed;

public final class NodeHelpers extends Updater {
}
