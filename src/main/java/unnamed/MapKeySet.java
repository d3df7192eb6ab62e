/*
 * Presents the keys of an IndexedMap as a live Set: reads, removals and clear go straight to the
 * map, while add and addAll always throw. Iteration, hashing and array copies walk the keys by
 * index.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public IndexedMap map;

    @Override
    public final boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object value) {
        return this.map.containsKey(value);
    }

    @Override
    public final boolean containsAll(Collection values) {
        return this.map.containsAllKeys(values);
    }

    @Override
    public final boolean equals(Object other) {
        IndexedMap map = this.map;
        if (this == other) {
            return true;
        } else if (other instanceof Set) {
            // An NPE or ClassCastException thrown while comparing is treated as a sign that the
            // two sets are unequal.
            try {
                Set that = (Set) other;
                // The sets are equal when they have the same size and the map holds every element
                // of the other set.
                return map.size == that.size() && map.containsAllKeys(that);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        IndexedMap map = this.map;
        // Adds up the element hashes, counting null as 0, from the last index down to 0; an empty
        // map returns 0.
        int accumulator = 0;
        int lastIndex = map.size - 1;
        if (lastIndex >= 0) {
            for (int index = lastIndex;; --index) {
                Object element = map.keyAt(index);
                accumulator += element == null ? 0 : element.hashCode();
                if (index == 0) {
                    return accumulator;
                }
            }
        } else {
            return accumulator;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object value) {
        IndexedMap map = this.map;
        int position = map.indexOfKey(value);
        if (position < 0) {
            return false;
        } else {
            map.removeAt(position);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection values) {
        IndexedMap map = this.map;
        int initialCount = map.size;
        // Keys not in the map are ignored; comparing sizes makes the result true only if something
        // was removed.
        for (Object value : values) {
            map.removeKey(value);
        }
        return initialCount != this.map.size;
    }

    @Override
    public final boolean retainAll(Collection values) {
        IndexedMap map = this.map;
        int initialCount = map.size;
        // Walks from the highest index down, so each removal happens behind the scan rather than
        // ahead of it.
        for (int index = initialCount - 1; index >= 0; --index) {
            if (!values.contains(map.keyAt(index))) {
                this.map.removeAt(index);
            }
        }
        return initialCount != this.map.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        IndexedMap map = this.map;
        int count = map.size;
        Object[] result;
        // A destination that is too small is replaced by a new array with the same component type
        // and exactly size elements.
        if (destination.length < count) {
            result = (Object[]) Array.newInstance(destination.getClass().getComponentType(), count);
        } else {
            result = destination;
        }
        for (int index = 0; index < count; ++index) {
            result[index] = map.keyAt(index);
        }
        // A larger destination gets null right after the last key; size 2 in a length-5 array sets
        // index 2 to null.
        if (result.length > count) {
            result[count] = null;
        }
        return result;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap map = this.map;
        int count = map.size;
        Object[] result = new Object[count];
        for (int index = 0; index < count; ++index) {
            result[index] = map.keyAt(index);
        }
        return result;
    }
}
