/*
 * Stand-in for Compose's SizeElement (size, width, height, sizeIn): preferred bounds in dp, NaN
 * where unspecified. With enforceIncoming the bounds are coerced into the incoming constraints;
 * otherwise a specified bound replaces the incoming one.
 */
package unnamed;

/**
 * Converts the dp bounds to pixel constraints, clamping each specified minimum into 0 to its
 * maximum, then measures the inner item with them and places it at the origin at that item's own
 * size.
 */
public final class SizeElement extends ModifierElement implements LayoutElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        int maxW = Float.isNaN(maxWidth) ? Constraints.INFINITY : Math.max(0, scope.toPx(maxWidth));
        int maxH = Float.isNaN(maxHeight) ? Constraints.INFINITY : Math.max(0, scope.toPx(maxHeight));
        int minW = Float.isNaN(minWidth) ? 0 : target(scope.toPx(minWidth), maxW);
        int minH = Float.isNaN(minHeight) ? 0 : target(scope.toPx(minHeight), maxH);
        long wrapped;
        if (enforceIncoming) {
            wrapped = Constraints.constrain(constraints, Constraints.of(minW, maxW, minH, maxH));
        } else {
            int inMinW = Constraints.minWidth(constraints), inMaxW = Constraints.maxWidth(constraints);
            int inMinH = Constraints.minHeight(constraints), inMaxH = Constraints.maxHeight(constraints);
            wrapped = Constraints.of(
                    Float.isNaN(minWidth) ? Math.min(inMinW, maxW) : minW,
                    Float.isNaN(maxWidth) ? Math.max(inMaxW, minW) : maxW,
                    Float.isNaN(minHeight) ? Math.min(inMinH, maxH) : minH,
                    Float.isNaN(maxHeight) ? Math.max(inMaxH, minH) : maxH);
        }
        MeasuredItem placeable = inner.measure(wrapped);
        return scope.layout(placeable.width, placeable.height, placement -> {
            placement.placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static int target(int min, int max) {
        int value = Math.max(0, Math.min(min, max));
        return value == Constraints.INFINITY ? 0 : value;
    }
}
