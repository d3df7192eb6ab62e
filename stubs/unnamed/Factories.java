/*
 * Stand-in for kotlin's listOf(vararg).
 */
package unnamed;

import java.util.List;

public final class Factories {
    public static List listOf(Object... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
