/*
 * Stand-in for kotlin's setOf(vararg elements): a read-only set in the order given.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static <T> Set<T> asSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
