/*
 * Stand-in for a merged lambda class: kind 24 is LazyLayout's SubcomposeLayout measure policy,
 * which hands the lazy layout's measurePolicy a LazyMeasureScope over the itemContentFactory.
 */
package unnamed;

public final class LazyLayoutMeasurePolicy implements TwoArgFunction {
    public final byte kind;
    public Object itemContentFactory;
    public Object measurePolicy;

    public LazyLayoutMeasurePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return ((kotlin.jvm.functions.Function2) measurePolicy).invoke(new LazyMeasureScope((LazyItemContentFactory) itemContentFactory, (SubcomposeScope) scope), constraints);
    }
}
