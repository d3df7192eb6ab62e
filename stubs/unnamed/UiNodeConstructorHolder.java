/*
 * Stand-in for ComposeUiNode.Constructor under another holder name (constructor).
 */
package unnamed;

public final class UiNodeConstructorHolder {
    public static final NodeCreator constructor = UiNode.NODE_FACTORY;

    private UiNodeConstructorHolder() {
    }
}
