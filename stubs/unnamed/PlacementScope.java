/*
 * Stand-in for Compose's Placeable.PlacementScope: places measured items relative to the layout
 * doing the placing, whose origin sits at (originX, originY) in the frame the items are kept in.
 * placeRelative mirrors x in a right-to-left layout of the given width.
 */
package unnamed;

public final class PlacementScope {
    public final int originX;
    public final int originY;
    public final Direction direction;
    public final int parentWidth;

    public PlacementScope(int originX, int originY, Direction direction, int parentWidth) {
        this.originX = originX;
        this.originY = originY;
        this.direction = direction;
        this.parentWidth = parentWidth;
    }

    /** place(placeable, IntOffset): the offset packs x in the high and y in the low 32 bits. */
    public static void place(PlacementScope scope, MeasuredItem placeable, long offset) {
        scope.place(placeable, (int) (offset >> 32), (int) offset);
    }

    public void place(MeasuredItem placeable, int x, int y) {
        placeable.placeAt(originX + x, originY + y);
    }

    public void placeRelative(MeasuredItem placeable, int x, int y) {
        place(placeable, direction == Direction.Ltr ? x : parentWidth - placeable.width - x, y);
    }
}
