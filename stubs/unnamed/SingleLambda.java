/*
 * Stand-in for the disposable an effect returns: kind 11 gives back the reference the EntryRelease
 * in target holds.
 */
package unnamed;

public final class SingleLambda implements DisposableEffectResult {
    public final byte kind;
    public Object target;

    public SingleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        ((EntryRelease) target).release();
    }
}
