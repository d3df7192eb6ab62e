/*
 * Stand-in for kotlin's Set.plus(elements) and Set.minus(elements): new sets, the receiver is left
 * as it is.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    public static <T> Set<T> union(Set<? extends T> first, Set<? extends T> second) {
        return SetsKt.plus((Set<T>) first, (Iterable<T>) second);
    }

    public static <T> Set<T> difference(Set<? extends T> first, Set<? extends T> second) {
        return SetsKt.minus((Set<T>) first, (Iterable<T>) second);
    }
}
