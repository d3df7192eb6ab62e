/*
 * Stand-in for a merged lambda class: kind 24 is LazyLayout's SubcomposeLayout measure policy,
 * which hands the lazy layout's policy (g) a LazyMeasureScope over the item factory (f).
 */
package unnamed;

public final class LazyLayoutMeasurePolicy implements TwoArgFunction {
    public final byte kind;
    public Object f;
    public Object g;

    public LazyLayoutMeasurePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return ((kotlin.jvm.functions.Function2) g).invoke(new LazyMeasureScope((LazyItemContentFactory) f, (SubcomposeScope) scope), constraints);
    }
}
