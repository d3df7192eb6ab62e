/*
 * Stand-in for AndroidX MutableScatterMap, laid out as callers scan it (the saved-state registry's
 * providers, the subcompose slots): keys and values in parallel arrays steered by control bytes in
 * metadata, eight a word, lowest byte first. A byte below 0x80 marks a live slot (low seven bits of
 * the key's hash), 0x80 an empty one and 0xFF the end marker at index capacity; capacity is
 * 2^n - 1, so a scan of groups 0..length-2, the last with 7 slots, covers every slot. The static
 * helpers serve HashedSet too.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashedMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public HashedMap() {
        init(7);
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = newMetadata(capacity);
    }

    static long[] newMetadata(int capacity) {
        long[] metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(metadata, capacity, 0xFF);
        return metadata;
    }

    static int control(long[] metadata, int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF);
    }

    static void setControl(long[] metadata, int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((value & 0xFFL) << shift);
    }

    static int hash(Object key) {
        int h = Objects.hashCode(key) * -862048943;
        return h ^ (h << 16);
    }

    /** The slot holding key, or -1; probing stops at the first never-used slot. */
    static int find(Object[] keys, long[] metadata, Object key) {
        int capacity = keys.length;
        int start = (hash(key) >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            int control = control(metadata, slot);
            if (control == 0x80) {
                return -1;
            }
            if (control < 0x80 && Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    /** The first free slot on key's probe sequence (the table always has one). */
    static int freeSlot(Object[] keys, long[] metadata, Object key) {
        int capacity = keys.length;
        int start = (hash(key) >>> 7) % capacity;
        for (int i = 0; ; i++) {
            int slot = (start + i) % capacity;
            if (control(metadata, slot) >= 0x80) {
                return slot;
            }
        }
    }

    public boolean containsKey(Object key) {
        return find(keys, metadata, key) >= 0;
    }

    public Object get(Object key) {
        int slot = find(keys, metadata, key);
        return slot < 0 ? null : values[slot];
    }

    public void set(Object key, Object value) {
        int slot = find(keys, metadata, key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > keys.length * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            init(keys.length * 2 + 1);
            size = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if (control(oldMetadata, i) < 0x80) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
        }
        slot = freeSlot(keys, metadata, key);
        keys[slot] = key;
        values[slot] = value;
        setControl(metadata, slot, hash(key) & 0x7F);
        size++;
    }

    /** set, as ComposableLambdaHost calls it (MutableScatterMap.put without the previous value). */
    public void put(Object key, Object value) {
        set(key, value);
    }
}
