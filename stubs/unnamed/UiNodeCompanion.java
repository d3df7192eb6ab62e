/*
 * Stand-in for ComposeUiNode's companion object under another name (instance).
 */
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeFactory instance = UiNodeFactory.INSTANCE;

    private UiNodeCompanion() {
    }
}
