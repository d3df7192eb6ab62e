/*
 * Stand-in for ComposeUiNode.Constructor under another holder name.
 */
package unnamed;

public final class NodeConstructors {
    public static final FactoryLambda LAYOUT_NODE = UiNode.NODE_FACTORY;

    private NodeConstructors() {
    }
}
