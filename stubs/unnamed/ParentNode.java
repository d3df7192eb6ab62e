/*
 * Stand-in for Compose's DelegatingNode: a node that hands part of its work to delegate nodes.
 * delegate is the first of them, the others follow through child; the delegates' kinds are part of
 * this node's kindSet.
 */
package unnamed;

public class ParentNode extends Node {
    public Node delegate;

    /** Adds a delegate in front of the others (before the node joins a chain). */
    public <T extends Node> T delegate(T delegateNode) {
        delegateNode.node = this;
        delegateNode.child = delegate;
        delegate = delegateNode;
        kindSet |= delegateNode.kindSet;
        return delegateNode;
    }
}
