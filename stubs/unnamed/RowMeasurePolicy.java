/*
 * Stand-in for Compose's RowMeasurePolicy: children side by side, placed by the horizontal
 * arrangement and, across, by the vertical alignment.
 */
package unnamed;

public final class RowMeasurePolicy extends RowColumnMeasurePolicy implements RowPolicy {
    public final VerticalAlign verticalAlignment;

    public RowMeasurePolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment) {
        super(false, horizontalArrangement);
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    int crossPosition(Object childAlignment, int size, int space, Direction direction) {
        VerticalAlign alignment = childAlignment instanceof VerticalAlign ? (VerticalAlign) childAlignment : verticalAlignment;
        return alignment.align(size, space);
    }
}
