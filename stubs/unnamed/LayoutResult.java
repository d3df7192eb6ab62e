/*
 * Stand-in for Compose's MeasureResult: the measured width and height, and the placement block
 * that places the measured children when the layout is placed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayoutResult {
    public final int width;
    public final int height;
    public final Function1<? super PlacementScope, ?> placement;

    public LayoutResult(int width, int height, Function1<? super PlacementScope, ?> placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    public void placeChildren(PlacementScope scope) {
        placement.invoke(scope);
    }
}
