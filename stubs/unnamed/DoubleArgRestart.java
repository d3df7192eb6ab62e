/*
 * Stand-in for the restart lambda ComposableLambdaImpl gives the scope of a two-value call: it
 * repeats the call with the same values and the caller's flags, updated for a restart.
 * Kind 3: ComposableWrapper.composeWithTwo.
 */
package unnamed;

public final class DoubleArgRestart implements BinaryAction {
    public final byte kind;
    public ComposableWrapper target;
    public Object first;
    public Object second;
    public int changed;

    public DoubleArgRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 3:
                return target.composeWithTwo(first, second, (ComposerHandle) composer, RuntimeKt.updateChangedFlags(changed) | 1);
            default:
                throw new IllegalStateException("DoubleArgRestart kind " + kind);
        }
    }
}
