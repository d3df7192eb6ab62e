/*
 * Stand-in for the restart lambda ComposableLambdaImpl gives the scope of a one-value call: it
 * repeats the call with the same value and the caller's flags, updated for a restart.
 * Kind 2: ComposableWrapper.composeWithArg.
 */
package unnamed;

public final class SingleArgRestart implements BinaryAction {
    public final byte kind;
    public ComposableWrapper target;
    public Object first;
    public int changed;

    public SingleArgRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                return target.composeWithArg(first, (ComposerHandle) composer, RuntimeKt.updateChangedFlags(changed) | 1);
            default:
                throw new IllegalStateException("SingleArgRestart kind " + kind);
        }
    }
}
