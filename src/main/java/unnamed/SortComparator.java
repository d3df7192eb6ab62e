/*
 * Orders lists for display. Kind 10 orders a folder's images by display name, ignoring case.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator<Object> {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((ImageEntry) first).name.compareToIgnoreCase(((ImageEntry) second).name);
    }
}
