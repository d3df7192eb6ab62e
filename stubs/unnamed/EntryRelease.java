/*
 * Stand-in for the release of one reference on an EntryStore entry: the entry leaves the store
 * when its last user lets go.
 */
package unnamed;

public final class EntryRelease {
    public RefCountedEntry entry;
    public EntryStore store;
    public Object key;

    public void release() {
        if (--entry.refCount <= 0) {
            store.entries().map.remove(key, entry);
        }
    }
}
