/*
 * Stand-in for Compose's BoxChildDataElement and BoxChildDataNode in one (BoxScope.align): the
 * element is itself the parent data a Box reads, the alignment of this child.
 */
package unnamed;

public final class BoxChildData extends ModifierElement implements ParentDataElement {
    public final BoxAlignment alignment;

    public BoxChildData(BoxAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        return this;
    }
}
