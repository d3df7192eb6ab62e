/*
 * Stand-in for a merged holder of Compose functions: g0 is stringResource, q is Spacer(modifier)
 * (the call ComposableLambdaHost puts between two sections).
 */
package unnamed;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static String g0(int id, ComposerImpl composer) {
        return ComposeStrings.getString(id, composer);
    }

    public static void q(ComposerImpl composer, Modifier modifier) {
        LayoutKt.Spacer(modifier, composer, 0);
    }
}
