/*
 * The blob store: images kept once each in files/blobs under the hex SHA-256 of their bytes. New
 * images are written to a temporary file in directory (tracked in pendingFiles while written),
 * checked with decoder, and moved into place. lock, a map from a blob's name to the request that
 * fetched it, also marks the blobs in use, which the cache pruning keeps.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

public final class BlobSource {
    public File cacheDir;
    public Object decoder;
    public File directory;
    public HashMap lock;
    public HashSet pendingFiles;

    /** Records that request fetched the blob named hex; the caller holds lock. */
    public void register(BlobRequest request, String hex) {
        lock.put(hex, request);
    }

    public File fileFor(String hex) {
        return new File(cacheDir, hex);
    }
}
