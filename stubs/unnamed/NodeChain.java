/*
 * Stand-in for Compose's NodeChain: a layout node's modifier nodes, head the outermost, linked
 * through parent/child down to the tail sentinel. Building it attaches the nodes (and their
 * delegates) to owner and computes each node's aggregateChildKindSet.
 */
package unnamed;

public final class NodeChain {
    public final TailNode tail = new TailNode();
    public final Node head;

    public NodeChain(Ancestor owner, Node[] nodes) {
        Node inner = tail;
        tail.owner = owner;
        tail.isAttached = true;
        int aggregate = 0;
        for (int index = nodes.length - 1; index >= 0; index--) {
            Node node = nodes[index];
            node.child = inner;
            inner.parent = node;
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
            attach(node, owner);
            inner = node;
        }
        head = inner;
    }

    private static void attach(Node node, Ancestor owner) {
        node.owner = owner;
        node.isAttached = true;
        if (node instanceof ParentNode) {
            for (Node delegate = ((ParentNode) node).delegate; delegate != null; delegate = delegate.child) {
                attach(delegate, owner);
            }
        }
    }
}
