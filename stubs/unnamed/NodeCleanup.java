/*
 * Stand-in for the last step of a Compose node's detach: marks the node invalidated so nothing it
 * computed is used again.
 */
package unnamed;

public final class NodeCleanup {
    private NodeCleanup() {
    }

    public static void invalidate(DetachableNode node) {
        node.invalidated = true;
    }
}
