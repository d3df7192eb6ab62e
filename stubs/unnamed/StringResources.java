/*
 * Stand-in for Compose's stringResource under the name TextLabelLambda uses.
 */
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return ComposeStrings.getString(id, composer);
    }
}
