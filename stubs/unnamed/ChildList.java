/*
 * Stand-in for LayoutNode's child list (MutableVectorWithMutationTracking): the children, in order,
 * in an ArrayVector.
 */
package unnamed;

public final class ChildList {
    public final ArrayVector vector = new ArrayVector();
}
