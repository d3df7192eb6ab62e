/*
 * Stand-in for AndroidX MutableScatterMap, as the saved-state registry keeps its providers: keys
 * and values in parallel arrays steered by control bytes in metadata, eight a word, lowest byte
 * first. A byte below 0x80 marks a live slot (it holds the low seven bits of the key's hash), 0x80
 * an empty one, and 0xFF the end marker at the slot count; readers scan the words themselves.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class rv1 {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    private int capacity;

    public rv1() {
        init(7);
    }

    private void init(int slots) {
        capacity = slots;
        keys = new Object[slots];
        values = new Object[slots];
        byte[] control = new byte[(slots + 1 + 8 + 7) / 8 * 8];
        Arrays.fill(control, (byte) 0x80);
        control[slots] = (byte) 0xFF;
        metadata = new long[control.length / 8];
        for (int i = 0; i < control.length; i++) {
            metadata[i >> 3] |= (control[i] & 0xFFL) << ((i & 7) << 3);
        }
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((value & 0xFFL) << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * -862048943;
        return h ^ (h << 16);
    }

    private int indexOf(Object key) {
        int start = (hash(key) >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            int control = control(slot);
            if (control == 0x80) {
                return -1;
            }
            if (control < 0x80 && Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int slot = indexOf(key);
        return slot < 0 ? null : values[slot];
    }

    public void set(Object key, Object value) {
        int slot = indexOf(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            long[] oldMetadata = metadata;
            init(capacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
        }
        int h = hash(key);
        int start = (h >>> 7) % capacity;
        for (int i = 0; ; i++) {
            int free = (start + i) % capacity;
            if (control(free) >= 0x80) {
                keys[free] = key;
                values[free] = value;
                setControl(free, h & 0x7F);
                size++;
                return;
            }
        }
    }

    /** set under the name ComposableLambdaHost calls it by. */
    public void n(Object key, Object value) {
        set(key, value);
    }
}
