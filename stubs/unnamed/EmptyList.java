/*
 * Stand-in for kotlin's EmptyList object: INSTANCE is kotlin's own empty list (emptyList()).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
