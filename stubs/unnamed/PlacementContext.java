/*
 * Stand-in for Compose's Placeable.PlacementScope in the placement lambdas' form: places items
 * through the layout's PlacementScope, converts dp to pixels with its density, and carries the
 * placing flag a layout sets while its children are placed. The stand-in draws children in
 * placement order, so the z-index is not kept.
 */
package unnamed;

public final class PlacementContext {
    public final PlacementScope scope;
    public final MeasureScope density;
    public boolean placing;

    public PlacementContext(PlacementScope scope, MeasureScope density) {
        this.scope = scope;
        this.density = density;
    }

    public void place(LayoutItem item, int x, int y, float zIndex) {
        scope.place(item, x, y);
    }

    public static void placeRelative(PlacementContext context, LayoutItem item, int x, int y) {
        context.scope.placeRelative(item, x, y);
    }

    /** place(item, IntOffset): x in the high and y in the low 32 bits. */
    public static void placeAt(PlacementContext context, LayoutItem item, long position) {
        context.scope.place(item, (int) (position >> 32), (int) position);
    }

    public int roundToPx(float dp) {
        return density.toPx(dp);
    }
}
