/*
 * An image kept in the blob store: its name (the hex SHA-256 of its bytes), size in bytes, MIME
 * type and pixel size.
 */
package unnamed;

public final class StoredImage {
    public String hash;
    public long size;
    public String format;
    public int width;
    public int height;
}
