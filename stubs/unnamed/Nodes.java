/*
 * Stand-in for ComposeUiNode.Constructor under another holder name.
 */
package unnamed;

public final class Nodes {
    public static final FactoryLambda createNodeFactory = UiNode.NODE_FACTORY;

    private Nodes() {
    }
}
