/*
 * Stand-in for kotlin.jvm.internal.Intrinsics' comparisons.
 */
package unnamed;

public final class StringUtils {
    public static boolean areSame(Object first, Object second) {
        return first == second;
    }
}
