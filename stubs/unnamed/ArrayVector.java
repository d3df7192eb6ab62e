/*
 * Stand-in for Compose's MutableVector: items in an array that grows, the first size of them in
 * use; readers walk items up to size themselves.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayVector {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        add(size, item);
    }

    public void add(int index, Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = item;
        size++;
    }

    public Object removeAt(int index) {
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }
}
