/*
 * Stand-in for Compose's Updater under another name: set, and sync/prepare for its reconcile step.
 */
package unnamed;

public final class NodeUpdater extends Updater {
    public static void sync(ComposerImpl composer) {
        init(composer);
    }

    public static void prepare(ComposerImpl composer) {
        init(composer);
    }

    /** Not an updater: the app's theme composable (darkTheme, content), AppTheme.theme. */
    public static void provide(boolean darkTheme, kotlin.jvm.functions.Function2 content, ComposerImpl composer, int changed, int defaults) {
        AppTheme.theme(darkTheme, content, composer, changed, defaults);
    }
}
