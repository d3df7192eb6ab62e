/*
 * Stand-in for the restart lambda ComposableLambdaImpl gives the scope of a five-value call: it
 * repeats the call with the same values and the caller's flags, updated for a restart.
 * Kind 3: ComposableWrapper.composeWithFive.
 */
package unnamed;

public final class FiveArgRestart implements BinaryAction {
    public final byte kind;
    public ComposableWrapper target;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public int changed;

    public FiveArgRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 3:
                return target.composeWithFive((String) first, (Boolean) second, (PlacementSpec) third, fourth, fifth, (ComposerHandle) composer, RuntimeKt.updateChangedFlags(changed) | 1);
            default:
                throw new IllegalStateException("FiveArgRestart kind " + kind);
        }
    }
}
