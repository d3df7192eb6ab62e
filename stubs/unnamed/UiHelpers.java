/*
 * Stand-in for Compose's stringResource and kotlin's coerceAtMost under the names PageActionsKt uses.
 */
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return ComposeStrings.getString(id, composer);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return Math.min(value, maximumValue);
    }
}
