/*
 * Stand-in for an entry of the image loader's DiskLruCache: its key, the byte length of each of
 * its files, whether it has been written completely (readable) or is being edited, and how many
 * open snapshots hold it.
 */
package unnamed;

import java.io.File;

public final class DiskEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public boolean readable;
    public boolean editing;
    public int lockingSnapshotCount;

    public DiskEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        for (int i = 0; i < cache.valueCount; i++) {
            cleanFiles[i] = new File(cache.directory, key + "." + i);
        }
    }

    /**
     * An open snapshot of the entry, or null when it is not readable, is being edited, or one of its
     * files has gone (the entry is then removed). The caller holds the cache's lock.
     */
    public DiskSnapshot snapshot() {
        if (!readable || editing) {
            return null;
        }
        for (File file : cleanFiles) {
            if (!file.exists()) {
                cache.removeEntry(this);
                return null;
            }
        }
        lockingSnapshotCount++;
        DiskSnapshot snapshot = new DiskSnapshot();
        snapshot.entry = this;
        return snapshot;
    }
}
