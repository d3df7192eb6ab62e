/*
 * Stand-in for kotlin's Iterable.contains(element), which also takes a null element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> boolean containsElement(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** kotlin's List.last(): the last element, failing for an empty list. */
    public static Object lastItem(List list) {
        return CollectionsKt.last(list);
    }

    /** kotlin's Collection.plus(Iterable): a new list of both, in order. */
    public static ArrayList plus(Collection first, List second) {
        ArrayList<Object> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
