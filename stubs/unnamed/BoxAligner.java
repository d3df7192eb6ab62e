/*
 * Stand-in for Compose's BoxScopeInstance (a): a(modifier, alignment) is BoxScope.align, the
 * modifier followed by the child's alignment in its Box.
 */
package unnamed;

public final class BoxAligner {
    public static final BoxAligner a = new BoxAligner();

    private BoxAligner() {
    }

    public ModifierBase a(Modifier modifier, BoxAlignment alignment) {
        return ModifierBase.chain(modifier, new BoxChildData(alignment));
    }
}
