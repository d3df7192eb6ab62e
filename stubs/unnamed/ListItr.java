/*
 * Stand-in for kotlin's AbstractList iterator: the elements of a list by index, in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListItr implements Iterator<Object> {
    private final List list;
    private int index;

    public ListItr(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
