/*
 * Stand-in for Compose's EmptyBoxMeasurePolicy (DEFAULT): a Box without content takes the minimum
 * size its constraints allow.
 */
package unnamed;

import java.util.List;

public final class BoxPolicy implements sp1, MeasureRule, LayoutPolicy {
    public static final BoxPolicy DEFAULT = new BoxPolicy();

    private BoxPolicy() {
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), placement -> kotlin.Unit.INSTANCE);
    }

    @Override
    public int maxIntrinsicWidth(SizingScope scope, List measurables, int height) {
        return 0;
    }

    @Override
    public int minIntrinsicHeight(SizingScope scope, List measurables, int width) {
        return 0;
    }

    @Override
    public int minIntrinsicWidth(SizingScope scope, List measurables, int height) {
        return 0;
    }

    @Override
    public int maxIntrinsicHeight(SizingScope scope, List measurables, int width) {
        return 0;
    }
}
