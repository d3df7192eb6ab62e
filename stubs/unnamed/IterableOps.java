/*
 * Stand-in for kotlin's collection functions under a letter name: s0 is Iterable.plus (the
 * elements of both in order), f0 distinct (first occurrences, in order), w0 sorted (natural order).
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableOps {
    private IterableOps() {
    }

    public static List s0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List f0(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    @SuppressWarnings("unchecked")
    public static List w0(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }
}
