/*
 * Stand-in for kotlin.jvm.internal.Intrinsics.areEqual.
 */
package unnamed;

import java.util.Objects;

public final class ObjectUtil {
    public static boolean areEqual(Object first, Object second) {
        // Unlike Kotlin's areEqual, Objects.equals returns true for the same reference without
        // calling equals.
        return Objects.equals(first, second);
    }
}
