/*
 * Stand-in for Compose's ModifierNodeElement: one element of a modifier chain. Layout elements
 * also implement LayoutElement, parent-data elements ParentDataElement; the layout node keeps every
 * element, with the box it applies to, for drawing, input and semantics (TreeNode.elements).
 */
package unnamed;

import java.util.List;

public abstract class ModifierElement extends ModifierBase {
    @Override
    final void collect(List<Object> out) {
        out.add(this);
    }
}
