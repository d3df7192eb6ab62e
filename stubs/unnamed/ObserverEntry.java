/*
 * Stand-in for SnapshotStateObserver's ObservedScopeMap: for one onChanged callback, which states
 * each scope read, and the scopes whose states changed since the last notification (changed).
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverEntry {
    public final HashedSet changed = new HashedSet();
    public ElementCallback callback;
    private final HashMap<Object, Set<Object>> scopesByState = new HashMap<>();

    /** Records that scope read state. */
    public void observe(Object state, Object scope) {
        scopesByState.computeIfAbsent(state, key -> new LinkedHashSet<>()).add(scope);
    }

    /** Adds to changed every scope that read one of the states; true when any was added. */
    public boolean recordChanges(Set<?> states) {
        boolean added = false;
        for (Object state : states) {
            Set<Object> scopes = scopesByState.get(state);
            if (scopes != null) {
                for (Object scope : scopes) {
                    added |= changed.add(scope);
                }
            }
        }
        return added;
    }
}
