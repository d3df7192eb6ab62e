/*
 * Stand-in for ComposeUiNode's companion object under another name (b).
 */
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeFactory b = UiNodeFactory.INSTANCE;

    private UiNodeCompanion() {
    }
}
