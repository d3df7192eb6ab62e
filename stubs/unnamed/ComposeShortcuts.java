/*
 * Stand-in for a merged holder of Compose functions: stringResource, and spacer, Spacer(modifier)
 * (the call ComposableLambdaHost puts between two sections).
 */
package unnamed;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return ComposeStrings.getString(id, composer);
    }

    public static void spacer(ComposerImpl composer, Modifier modifier) {
        LayoutKt.Spacer(modifier, composer, 0);
    }
}
