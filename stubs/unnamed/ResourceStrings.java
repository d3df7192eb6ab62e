/*
 * Stand-in for Compose's stringResource under the name TabContent uses.
 */
package unnamed;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return ComposeStrings.getString(id, composer);
    }
}
