/*
 * Stand-in for a merged holder of Compose functions; Q is rememberComposableLambda.
 */
package unnamed;

public final class k6 {
    private k6() {
    }

    public static ComposableWrapper Q(int key, Object content, ComposerImpl composer) {
        return ComposableSupport.composableLambda(key, content, composer);
    }

    /** Arrangement.spacedBy(dp). */
    public static SpacedArrangement U(float dp) {
        return Arrangements.spacedBy(dp);
    }
}
