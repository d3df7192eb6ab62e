/*
 * Part of the Compose stand-in: a MeasurePolicy whose four intrinsic sizes are all 0, the base of
 * the stand-in's policies that don't answer intrinsic queries (BoxPolicy, Spacer's, the popup
 * layer's, Scaffold's and SubcomposeLayout's).
 */
package unnamed;

import java.util.List;

public abstract class NoIntrinsicsPolicy implements MeasurePolicy {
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
