/*
 * Stand-in for an EntryStore entry: how many users hold it.
 */
package unnamed;

public final class RefCountedEntry {
    public int refCount;
}
