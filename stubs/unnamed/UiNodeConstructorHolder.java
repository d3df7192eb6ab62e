/*
 * Stand-in for ComposeUiNode.Constructor under another holder name (X).
 */
package unnamed;

public final class UiNodeConstructorHolder {
    public static final wa1 X = UiNode.NODE_FACTORY;

    private UiNodeConstructorHolder() {
    }
}
