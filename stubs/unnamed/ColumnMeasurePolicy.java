/*
 * Stand-in for Compose's ColumnMeasurePolicy: children one below the other, placed by the
 * vertical arrangement and, across, by the horizontal alignment.
 */
package unnamed;

public final class ColumnMeasurePolicy extends RowColumnMeasurePolicy implements ColumnPolicy, ColumnLayoutPolicy {
    public final HorizontalAlign horizontalAlignment;

    public ColumnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment) {
        super(true, verticalArrangement);
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    int crossPosition(Object childAlignment, int size, int space, Direction direction) {
        HorizontalAlign alignment = childAlignment instanceof HorizontalAlign ? (HorizontalAlign) childAlignment : horizontalAlignment;
        return alignment.align(size, space, direction);
    }
}
