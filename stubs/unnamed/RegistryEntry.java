/*
 * Stand-in for the registry a SaveableStateHolder gives one of its entries (Compose's
 * SaveableStateRegistry for one key): the parent registry, the values restored for the entry, the
 * filter of what can be saved, and the keys of the providers registered with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RegistryEntry {
    public final StateRegistry parent;
    public final Map restored;
    public final SaveFilter filter;
    public final List keys = new ArrayList();

    public RegistryEntry(StateRegistry parent, Map restored, SaveFilter filter) {
        this.parent = parent;
        this.restored = restored;
        this.filter = filter;
    }
}
