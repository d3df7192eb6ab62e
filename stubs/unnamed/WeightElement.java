/*
 * Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight): the child takes a share
 * of the space left after the unweighted children, in proportion to weight.
 */
package unnamed;

public final class WeightElement extends ModifierElement implements ParentDataElement {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        RowColumnData data = RowColumnData.of(parentData);
        data.weight = weight;
        data.fill = fill;
        return data;
    }
}
