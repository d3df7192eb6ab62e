/*
 * What decoding an image's header tells: its MIME type and pixel size.
 */
package unnamed;

public final class ImageInfo {
    public final String format;
    public final int width;
    public final int height;

    public ImageInfo(String format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
    }
}
