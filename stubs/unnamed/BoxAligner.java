/*
 * Stand-in for Compose's BoxScopeInstance: align(modifier, alignment) is BoxScope.align, the
 * modifier followed by the child's alignment in its Box.
 */
package unnamed;

public final class BoxAligner {
    public static final BoxAligner INSTANCE = new BoxAligner();

    private BoxAligner() {
    }

    public ModifierBase align(Modifier modifier, BoxAlignment alignment) {
        return ModifierBase.chain(modifier, new BoxChildData(alignment));
    }
}
