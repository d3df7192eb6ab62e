/*
 * Stand-in for Compose's rememberComposableLambda under the name WallpaperContent uses.
 */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableWrapper compose(int key, Object content, ComposerImpl composer) {
        return ComposableSupport.composableLambda(key, content, composer);
    }

    /** Column's default arrangement, Arrangement.Top. */
    public static final Arrangement DEFAULT_ARRANGEMENT = Arrangements.TOP;
}
