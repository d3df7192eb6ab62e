/*
 * Stand-in for kotlin's Iterable.contains(element), which also takes a null element.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> boolean containsElement(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }
}
