/*
 * Stand-in for the restart lambda ComposableLambdaImpl gives the scope of a three-value call: it
 * repeats the call with the same values and the caller's flags, updated for a restart.
 * Kind 3: ComposableWrapper.composeWithThree.
 */
package unnamed;

public final class TripleArgRestart implements BinaryAction {
    public final byte kind;
    public ComposableWrapper target;
    public Object first;
    public Object second;
    public Object third;
    public int changed;

    public TripleArgRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 3:
                return target.composeWithThree(first, second, third, (ComposerHandle) composer, RuntimeKt.updateChangedFlags(changed) | 1);
            default:
                throw new IllegalStateException("TripleArgRestart kind " + kind);
        }
    }
}
