/*
 * Stand-in for the image loader's disk cache snapshot handed to callers: wraps the open entry
 * snapshot, which keeps the entry's files from being deleted until closed.
 */
package unnamed;

public final class CacheReadResult {
    public DiskSnapshot snapshot;
}
