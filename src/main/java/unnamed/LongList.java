/*
 * Values are appended into data, and only the first size slots count. Equality, hashing and
 * printing all read just that prefix, so slots past size never affect them.
 */
package unnamed;

import java.util.Arrays;

/**
 * A dynamically-resizing list of longs.
 */
public final class LongList {

    public long data[];
    public int size;

    public LongList(int capacity) {
        // A capacity of 0 uses the empty long array instead of allocating, so the first add has to
        // grow the array.
        this.data = capacity == 0 ? EmptyArrays.emptyLongArray : new long[capacity];
    }

    public final void add(long re) {
        int minCapacity = this.size + 1;
        long[] data = this.data;
        if (data.length < minCapacity) {
            // Grows by half, or to exactly what is needed if that is larger. Length 4 grows to 6;
            // length 0 grows to 1; length 1 grows to 2.
            int growCapacity = Math.max(minCapacity, (data.length * 3) / 2);
            this.data = data = Arrays.copyOf(data, growCapacity);
        }
        data[this.size] = re;
        this.size++;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LongList) {
            LongList other = (LongList) o;
            // Lists of different sizes are never equal, whatever their contents.
            if (other.size != this.size)
                return false;
            long a[] = this.data;
            long b[] = other.data;
            IntRange range = Helpers.indicesOf(0, this.size);
            int first = range.first;
            int last = range.last;

            // The range from Helpers.indicesOf drives the comparison. When it is empty (first >
            // last), the lists count as equal.
            if (first <= last) {
                // Returns false at the first mismatch, and true once the last index matches.
                while (a[first] == b[first]) {
                    if (first == last)
                        return true;
                    first++;
                }
                return false;

            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int count = 0;
        long the_same[] = this.data;
        for (int i = 0, end = this.size; i < end; i++)
            count += Long.hashCode((long) the_same[i]) * 31;
        return count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long a[] = this.data;
        for (int i = 0, end = this.size; i < end; i++) {
            long value = a[i];
            // A separator precedes every element except the first, so [1, 2] prints as "[1, 2]".
            if (i != 0)
                sb.append(", ");
            if (i == -1) {
                sb.append("...");
                break;
            }
            sb.append(value);
        }
        sb.append("]");
        return sb.toString();
    }
}
