/*
 * Stand-in for Compose's VerticalAlignElement (RowScope.align): the child's own vertical alignment
 * in its Row.
 */
package unnamed;

public final class RowChildAlignElement extends ModifierElement implements ParentDataElement {
    public VerticalAlignment alignment;

    @Override
    public Object modifyParentData(Object parentData) {
        RowColumnData data = RowColumnData.of(parentData);
        data.crossAlignment = alignment;
        return data;
    }
}
