/*
 * Stand-in for kotlin's collectionSizeOrDefault: the size of a Collection, or the default for any
 * other Iterable (used to size new lists and maps).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
