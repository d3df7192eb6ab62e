/*
 * Stand-in for the entry provider a navigation3 registry builds (entryProvider's result), by kind:
 * 20 gives a back-stack key's NavEntryItem from the registry, each key's entry made once per cache.
 */
package unnamed;

import java.util.Map;

public final class EntryLookup implements Callback1 {
    public final byte kind;
    public EntryRegistry registry;
    public Map cache;

    public EntryLookup(byte kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object apply(Object key) {
        if (kind != 20) {
            throw new IllegalStateException("EntryLookup kind " + kind);
        }
        return cache.computeIfAbsent(key, registry::entryFor);
    }

    @Override
    public Object invoke(Object key) {
        return apply(key);
    }
}
