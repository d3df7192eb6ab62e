/*
 * Stand-in for Compose's ParentDataModifierNode as a modifier element: it adds to the data the
 * parent's measure policy reads from a child (Box alignment, Row/Column weight and alignment).
 * Elements are applied innermost first, so the outermost one has the last word.
 */
package unnamed;

public interface ParentDataElement {
    Object modifyParentData(Object parentData);
}
