/*
 * Stand-in for Compose's SnapshotStateList (mutableStateListOf): a list whose changes ask the
 * Recomposer for a pass, as a MutableState's do.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

public final class StateList extends AbstractList<Object> implements RandomAccess {
    /**
     * Writes land straight in this one list, unlike SnapshotStateList, whose writes stay in their
     * snapshot until applied.
     */
    private final ArrayList<Object> items;

    public StateList(Collection<?> initial) {
        items = new ArrayList<>(initial);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = items.set(index, element);
        Recomposer.invalidateAll();
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        Recomposer.invalidateAll();
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        modCount++;
        Recomposer.invalidateAll();
        return removed;
    }
}
