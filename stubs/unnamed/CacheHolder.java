/*
 * Stand-in for the image loader's disk cache front (RealDiskCache): the DiskLruCache it reads
 * through.
 */
package unnamed;

public final class CacheHolder {
    public DiskCache cache;
}
