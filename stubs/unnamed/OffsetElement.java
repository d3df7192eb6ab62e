/*
 * Stand-in for Compose's OffsetElement: the content keeps its size and is placed x, y dp away
 * (x mirrored in a right-to-left layout when rtlAware).
 */
package unnamed;

public final class OffsetElement extends ModifierElement implements LayoutElement {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetElement(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        MeasuredItem placeable = inner.measure(constraints);
        return scope.layout(placeable.width, placeable.height, placement -> {
            if (rtlAware) {
                placement.placeRelative(placeable, scope.toPx(x), scope.toPx(y));
            } else {
                placement.place(placeable, scope.toPx(x), scope.toPx(y));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
