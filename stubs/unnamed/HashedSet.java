/*
 * Stand-in for AndroidX MutableScatterSet, in the same control-byte layout as HashedMap (whose
 * helpers it uses): elements steered by metadata, a byte below 0x80 marking a live slot.
 */
package unnamed;

import java.util.Arrays;

public final class HashedSet {
    public Object[] elements;
    public long[] metadata;
    public int size;

    public HashedSet() {
        init(7);
    }

    private void init(int capacity) {
        elements = new Object[capacity];
        metadata = HashedMap.newMetadata(capacity);
    }

    public boolean contains(Object element) {
        return HashedMap.find(elements, metadata, element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if ((size + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            init(elements.length * 2 + 1);
            size = 0;
            for (int i = 0; i < old.length; i++) {
                if (HashedMap.control(oldMetadata, i) < 0x80) {
                    add(old[i]);
                }
            }
        }
        int slot = HashedMap.freeSlot(elements, metadata, element);
        elements[slot] = element;
        HashedMap.setControl(metadata, slot, HashedMap.hash(element) & 0x7F);
        size++;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        HashedMap.setControl(metadata, elements.length, 0xFF);
        size = 0;
    }
}
