/*
 * Stand-in for a merged lambda class: kinds 0 to 2 are SubcomposeLayoutState's setRoot,
 * setCompositionContext and setMeasurePolicy lambdas over the state (layoutState), a SubcomposeSlots. Nothing
 * invokes them here.
 */
package unnamed;

public final class SubcomposeStateLambda {
    public final byte kind;
    public Object layoutState;

    public SubcomposeStateLambda(byte kind) {
        this.kind = kind;
    }
}
