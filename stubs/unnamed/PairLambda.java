/*
 * Stand-in for the disposables two effects return (DisposableEffect's onDispose): kind 2 takes the
 * key in second back out of the RegistryEntry in first; kind 4 unregisters the Listener in second
 * from the Registrar in first.
 */
package unnamed;

public final class PairLambda implements DisposableEffectResult {
    public final byte kind;
    public Object first;
    public Object second;

    public PairLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            ((RegistryEntry) first).keys.remove(second);
        } else {
            ((Registrar) first).unregister((Listener) second);
        }
    }
}
