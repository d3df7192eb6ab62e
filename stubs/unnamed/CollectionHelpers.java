/*
 * Stand-in for kotlin's collection helpers under the name the pager screen calls them by:
 * Collection.plus(Iterable) and List.single().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A new list with the elements of first, then those of second. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object element : second) {
            list.add(element);
        }
        return list;
    }

    /** The only element; throws when the list is empty or has more than one. */
    public static Object single(List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}
