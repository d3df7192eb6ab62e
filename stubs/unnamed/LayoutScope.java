/*
 * Stand-in for Compose's MeasureScope as a measure policy receives it: density, layout direction,
 * and layout(width, height, placement), which makes the LayoutResult a policy returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutScope extends SizingScope {
    default LayoutResult layout(int width, int height, Function1<? super PlacementScope, ?> placement) {
        return new LayoutResult(width, height, placement);
    }
}
