/*
 * Stand-in for an EntryStore's entries: the entry for a key, made on first use.
 */
package unnamed;

import java.util.HashMap;

public final class EntryMap {
    public final HashMap<Object, RefCountedEntry> map = new HashMap<>();

    public RefCountedEntry getOrCreate(Object key) {
        return map.computeIfAbsent(key, unused -> new RefCountedEntry());
    }
}
