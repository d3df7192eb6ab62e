/*
 * Stand-in for Compose's EmptyBoxMeasurePolicy (DEFAULT): a Box without content takes the minimum
 * size its constraints allow.
 */
package unnamed;

import java.util.List;

public final class BoxPolicy extends NoIntrinsicsPolicy implements BoxLayoutPolicy, MeasureRule, LayoutPolicy {
    public static final BoxPolicy DEFAULT = new BoxPolicy();

    private BoxPolicy() {
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), placement -> kotlin.Unit.INSTANCE);
    }
}
