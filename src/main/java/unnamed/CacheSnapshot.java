/*
 * The blobs the app state refers to (Throws.snapshotOf): each image's fileId, the blob's file name,
 * mapped to the image. Blob pruning keeps the files named here.
 */
package unnamed;

import java.util.Map;

public final class CacheSnapshot {
    public Map<String, WallpaperImage> entries;
}
