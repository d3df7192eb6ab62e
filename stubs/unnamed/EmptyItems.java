/*
 * Stand-in for kotlin's EmptyList under the name the code reads it by.
 */
package unnamed;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
