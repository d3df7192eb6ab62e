/*
 * Stand-in for ComposeUiNode.Constructor under another holder name.
 */
package unnamed;

public final class LayoutNodes {
    public static final NodeConstructor CONSTRUCTOR = UiNode.NODE_FACTORY;

    private LayoutNodes() {
    }
}
