/*
 * Stand-in for the AndroidX iterator over a view group's children, first to last.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewChildIterator implements Iterator {
    public final byte kind;
    public ViewGroup viewGroup;
    private int index;

    public ViewChildIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return viewGroup.getChildAt(index++);
    }
}
