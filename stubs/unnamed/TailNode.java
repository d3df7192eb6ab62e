/*
 * Stand-in for Compose's TailModifierNode: the sentinel at the inner end of every node chain; it
 * has no kinds.
 */
package unnamed;

public final class TailNode extends Node {
}
