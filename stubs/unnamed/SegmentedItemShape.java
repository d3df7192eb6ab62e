/*
 * Stand-in for the shape Material3 gives an item by its place in a group (GroupedItemDefaults.itemShape): the group's
 * outer corners rounded large, the corners between items small.
 */
package unnamed;

public final class SegmentedItemShape extends CornerShape {
    public SegmentedItemShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
