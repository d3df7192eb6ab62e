/*
 * Stand-in for Material3's grouped-item defaults under a letter name: itemShape(index, count) is the
 * shape of the item at index among count (16 dp outer corners, 4 dp inner ones), itemGap the gap
 * between items (2 dp).
 */
package unnamed;

public final class GroupedItemDefaults {
    public static final float itemGap = 2.0F;

    private GroupedItemDefaults() {
    }

    public static SegmentedItemShape itemShape(int index, int count, ComposerImpl composer) {
        float top = index == 0 ? 16.0F : 4.0F;
        float bottom = index == count - 1 ? 16.0F : 4.0F;
        return new SegmentedItemShape(top, top, bottom, bottom);
    }
}
