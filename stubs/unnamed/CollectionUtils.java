/*
 * Stand-in for kotlin's collection helpers arrayListOf(...), Iterable.toList(), sortedWith,
 * plus(element), getOrNull(index) and setOf(vararg elements).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList arrayListOf(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A copy that later changes to the source do not reach. */
    public static List copyList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** A new list: the items followed by element. */
    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** kotlin's setOf(vararg elements): a read-only set in the order given. */
    public static <T> Set<T> setOf(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** kotlin's listOf(vararg elements): a read-only list of them. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** kotlin's listOf(element): a read-only one-element list. */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** kotlin's Iterable.drop(n): the elements after the first n. */
    public static <T> List<T> drop(Iterable<T> items, int n) {
        return CollectionsKt.drop(items, n);
    }
}
