/*
 * Stand-in for Compose's BoxScopeInstance (a): a(modifier, alignment) is BoxScope.align, the
 * modifier followed by the child's alignment in its Box.
 */
package unnamed;

public final class sm {
    public static final sm a = new sm();

    private sm() {
    }

    public ModifierBase a(Modifier modifier, BoxAlignment alignment) {
        return ModifierBase.chain(modifier, new BoxChildData(alignment));
    }
}
