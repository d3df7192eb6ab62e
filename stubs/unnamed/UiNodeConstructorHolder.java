/*
 * Stand-in for ComposeUiNode.Constructor under another holder name (X).
 */
package unnamed;

public final class UiNodeConstructorHolder {
    public static final NodeCreator X = UiNode.NODE_FACTORY;

    private UiNodeConstructorHolder() {
    }
}
