/*
 * Stand-in for Compose's Arrangement (Horizontal and Vertical in one): arrangeChildren writes the
 * main-axis position of each child, given the container size and the children's sizes; spacing
 * is the gap in dp a Row or Column counts between children when it sums their sizes. A vertical
 * arrangement is called with LayoutDirection.Ltr.
 */
package unnamed;

public interface Arrangement {
    void arrangeChildren(MeasureScope scope, int containerSize, int[] sizes, LayoutDirection direction, int[] outPositions);

    default float spacing() {
        return 0.0F;
    }
}
