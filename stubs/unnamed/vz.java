/*
 * Stand-in for ComposeUiNode's companion object under another name (b).
 */
package unnamed;

public final class vz {
    public static final UiNodeFactory b = UiNodeFactory.INSTANCE;

    private vz() {
    }
}
