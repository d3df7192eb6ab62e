/*
 * Stand-in for Compose's RowColumnParentData: the weight of a Row or Column child (0 for none),
 * whether it must fill its weighted share, and its own cross-axis alignment (a VerticalAlign in a
 * Row, a HorizontalAlign in a Column; null for the layout's own).
 */
package unnamed;

public final class RowColumnData {
    public float weight;
    public boolean fill = true;
    public Object crossAlignment;

    static RowColumnData of(Object parentData) {
        return parentData instanceof RowColumnData ? (RowColumnData) parentData : new RowColumnData();
    }
}
