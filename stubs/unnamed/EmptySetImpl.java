/*
 * Stand-in for kotlin's EmptySet object (emptySet()).
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetImpl {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySetImpl() {
    }
}
