/*
 * Stand-in for Compose's ProvidableCompositionLocal: a LocalKey that callers provide values for.
 */
package unnamed;

public class ProvidedLocal extends LocalKey {
    public ProvidedLocal(Producer defaultFactory) {
        super(defaultFactory);
    }
}
