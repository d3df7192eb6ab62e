/*
 * Stand-in for Compose's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize): on each axis it
 * fills (direction 0 width, 1 height, 2 both), a bounded max constraint times fraction becomes
 * the fixed size; an unbounded axis keeps the incoming constraints.
 */
package unnamed;

public final class FillMaxElement extends ModifierElement implements LayoutElement {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillMaxElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        int minW = Constraints.minWidth(constraints), maxW = Constraints.maxWidth(constraints);
        int minH = Constraints.minHeight(constraints), maxH = Constraints.maxHeight(constraints);
        if (maxW != Constraints.INFINITY && direction != HEIGHT) {
            minW = maxW = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
        }
        if (maxH != Constraints.INFINITY && direction != WIDTH) {
            minH = maxH = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
        }
        MeasuredItem placeable = inner.measure(Constraints.of(minW, maxW, minH, maxH));
        return scope.layout(placeable.width, placeable.height, placement -> {
            placement.place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
