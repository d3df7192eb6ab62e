/*
 * Stand-in for ComposeUiNode.Constructor under another holder name (X).
 */
package unnamed;

public final class ae1 {
    public static final wa1 X = UiNode.NODE_FACTORY;

    private ae1() {
    }
}
