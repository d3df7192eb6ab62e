/*
 * Stand-in for ComposeUiNode's companion object, which the decompiled code only touches (a null
 * check) before building a layout node; the constructor and the setters it holds in Compose are
 * UiNode.NODE_FACTORY and NodeSetter's constants here.
 */
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();

    private UiNodeFactory() {
    }
}
