/*
 * Stand-in for a snapshot of a DiskLruCache entry: its files stay readable while it is open; close
 * releases the entry.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;

public final class DiskSnapshot implements Closeable {
    public DiskEntry entry;
    private boolean closed;

    public File file(int index) {
        return entry.cleanFiles[index];
    }

    @Override
    public void close() {
        synchronized (entry.cache.lock) {
            if (!closed) {
                closed = true;
                entry.lockingSnapshotCount--;
            }
        }
    }
}
