/*
 * Stand-in for Compose's Modifier.Node as the modifier-node chain walks see it (the smallest
 * chain: Part 3 lays out plain elements and has none). node is the node that stands in the chain
 * for this one (itself, or the delegating node of a delegate); parent points toward the head of
 * the chain (outer), child toward its tail (inner; for delegates, the next delegate). kindSet holds
 * the node's kind bits (0x40000: traversable, set for a KeyedModifier), aggregateChildKindSet those
 * of this node and every node after it in the chain. owner is the layout node of the chain.
 */
package unnamed;

public class Node extends UiNode {
    public static final int TRAVERSABLE = 0x40000;

    public Node node = this;
    public Node parent;
    public Node child;
    public int kindSet = this instanceof KeyedModifier ? TRAVERSABLE : 0;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public Ancestor owner;
}
