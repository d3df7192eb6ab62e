/*
 * Stand-in for kotlin's collectionSizeOrDefault: an Iterable's size when it is a Collection,
 * otherwise the default.
 */
package unnamed;

import java.util.Collection;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
