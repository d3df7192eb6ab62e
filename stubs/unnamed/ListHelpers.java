/*
 * Stand-in for kotlin's list helpers under the name the pager screen calls them by: listOfNotNull
 * and the lastIndex property.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** The last valid index, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
