/*
 * Stand-in for Compose's PaddingElement and PaddingValuesElement: space in dp around the content.
 * The content is measured with the space taken off the constraints, the element is the content's
 * size plus the space (within the constraints), and the content sits after the left and top space.
 * start and end follow the layout direction; with values set, those padding values are used.
 */
package unnamed;

public final class PaddingElement extends ModifierElement implements LayoutElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final ContentPadding values;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.values = null;
    }

    public PaddingElement(ContentPadding values) {
        this.start = 0.0F;
        this.top = 0.0F;
        this.end = 0.0F;
        this.bottom = 0.0F;
        this.values = values;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        Direction direction = scope.getLayoutDirection();
        boolean ltr = direction == Direction.Ltr;
        int left = scope.toPx(values != null ? values.calculateLeftPadding(direction) : ltr ? start : end);
        int right = scope.toPx(values != null ? values.calculateRightPadding(direction) : ltr ? end : start);
        int topPx = scope.toPx(values != null ? values.calculateTopPadding() : top);
        int bottomPx = scope.toPx(values != null ? values.calculateBottomPadding() : bottom);
        int horizontal = left + right;
        int vertical = topPx + bottomPx;
        MeasuredItem placeable = inner.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
        return scope.layout(width, height, placement -> {
            placement.place(placeable, left, topPx);
            return kotlin.Unit.INSTANCE;
        });
    }
}
