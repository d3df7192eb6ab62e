/*
 * Stand-in for Compose's DelegatableNode helpers the walks call: requireLayoutNode (findAncestors:
 * the layout node a node's chain belongs to), the stack pop that gives null on an empty or missing
 * stack, and addLayoutNodeChildren (pushChildren: the head of each child layout node's chain, last
 * child first, so the first child is popped first).
 */
package unnamed;

import java.util.List;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Ancestor findAncestors(Object node) {
        return ((Node) node).node.owner;
    }

    public static Node pop(NodeStack stack) {
        return stack == null || stack.size == 0 ? null : (Node) stack.removeAt(stack.size - 1);
    }

    public static void pushChildren(NodeStack stack, Node node) {
        List<Ancestor> children = node.node.owner.children;
        for (int index = children.size() - 1; index >= 0; index--) {
            stack.add(children.get(index).nodes.head);
        }
    }
}
