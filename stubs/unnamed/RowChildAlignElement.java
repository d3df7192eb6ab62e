/*
 * Stand-in for Compose's VerticalAlignElement (RowScope.align): the child's own vertical alignment
 * (b) in its Row.
 */
package unnamed;

public final class RowChildAlignElement extends ModifierElement implements ParentDataElement {
    public VerticalAlignment b;

    @Override
    public Object modifyParentData(Object parentData) {
        RowColumnData data = RowColumnData.of(parentData);
        data.crossAlignment = b;
        return data;
    }
}
