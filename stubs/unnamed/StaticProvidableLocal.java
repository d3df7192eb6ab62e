/*
 * Stand-in for Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf). The stand-in
 * recomposes the whole tree, so it behaves as any other local.
 */
package unnamed;

public class StaticProvidableLocal extends ProvidedLocal {
    public StaticProvidableLocal(Producer defaultFactory) {
        super(defaultFactory);
    }
}
