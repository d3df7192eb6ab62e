/*
 * Stand-in for a list's state as a value: first index, offset, the items and their keys by id,
 * and an anchor; copy is the $default copy (mask bits keep fields: 1 first, 2 offset, 4 items,
 * 8 keys, 16 anchor).
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ListState {
    public final int first;
    public final int offset;
    public final List items;
    public final HashMap keys;
    public final Object anchor;

    public ListState(int first, int offset, List items, HashMap keys, Object anchor) {
        this.first = first;
        this.offset = offset;
        this.items = items;
        this.keys = keys;
        this.anchor = anchor;
    }

    public static ListState copy(ListState self, int first, int offset, List items, HashMap keys, Object anchor, int mask) {
        return new ListState((mask & 1) != 0 ? self.first : first, (mask & 2) != 0 ? self.offset : offset,
                (mask & 4) != 0 ? self.items : items, (mask & 8) != 0 ? self.keys : keys, (mask & 16) != 0 ? self.anchor : anchor);
    }
}
