/*
 * Stand-in for kotlin's Intrinsics.areEqual: equals that takes nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Key {
    private Key() {
    }

    public static boolean areSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
