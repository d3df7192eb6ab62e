/*
 * Stand-in for the resolution of an attached styled node: its current style as a NodeResult.
 */
package unnamed;

public final class NodeResolver {
    private NodeResolver() {
    }

    public static NodeResult resolve(StyledNode node) {
        return new NodeResult(node.style);
    }
}
