/*
 * Stand-in for kotlin's collection helpers arrayListOf(...) and Iterable.toList().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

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
}
