/*
 * Stand-in for a merged holder of Compose functions (rememberComposableLambda, spacedBy) and two
 * screen-settings sections.
 */
package unnamed;

public final class k6 {
    private k6() {
    }

    public static ComposableWrapper rememberComposableLambda(int key, Object content, ComposerImpl composer) {
        return ComposableSupport.composableLambda(key, content, composer);
    }

    /** Arrangement.spacedBy(dp). */
    public static SpacedArrangement spacedBy(float dp) {
        return Arrangements.spacedBy(dp);
    }

    /** The screen settings' source and appearance of a screen (ComposableLambdaHost case 2): ScreenSettingsScreen. */
    public static void sourceAndAppearance(ImageStore store, AuthResult appData, ImportOptions screen, ComposerImpl composer, int changed) {
        ScreenSettingsScreen.sourceAndAppearance(store, appData, screen, composer);
    }

    /** The screen settings' home parallax (ComposableLambdaHost case 2, home only): ScreenSettingsScreen.parallax. */
    public static void parallax(ImageStore store, AuthResult appData, ComposerImpl composer, int changed) {
        ScreenSettingsScreen.parallax(store, appData, composer);
    }
}
