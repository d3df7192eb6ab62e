/*
 * One downloaded wallpaper (Kotlin model Image): its id, the provider it came from, the blob
 * (content hash) holding its file, the file's MIME type and size in pixels, and the artist
 * name, artist page and source page where the provider gives them.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Image$Companion;
import java.util.Objects;

/**
 * Describes one stored wallpaper with immutable fields and value equality over all nine of them.
 * id, provider, fileId and mimeType are compared and hashed by calling them directly, so they must
 * be non-null. The artist, artistUrl and sourceUrl texts go through Objects, so null is allowed
 * there. The masked constructor defaults only the size to 0 and the three texts to null. The first
 * four values always come from the arguments, so mask bits 1, 2, 4 and 8 have no effect.
 */
public final class WallpaperImage {
    public static final Image$Companion Companion = new Image$Companion();
    public final String id;
    public final ProviderKind provider;
    public final String fileId;
    public final String mimeType;
    public final int width;
    public final int height;
    public final String artist;
    public final String artistUrl;
    public final String sourceUrl;

    public WallpaperImage(String id, ProviderKind provider, String fileId, String mimeType, int width, int height,
            String artist, String artistUrl, String sourceUrl) {
        this.id = id;
        this.provider = provider;
        this.fileId = fileId;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.artist = artist;
        this.artistUrl = artistUrl;
        this.sourceUrl = sourceUrl;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public WallpaperImage(String id, ProviderKind provider, String fileId, String mimeType, int width, int height,
            String artist, String artistUrl, String sourceUrl, int mask) {
        // Example: mask 48 (16 + 32) sets width and height to 0 and keeps the texts; mask 448 (64
        // + 128 + 256) sets all three texts to null and keeps the size.
        this(id,
                provider,
                fileId,
                mimeType,
                (mask & 16) != 0 ? 0 : width,
                (mask & 32) != 0 ? 0 : height,
                (mask & 64) != 0 ? null : artist,
                (mask & 128) != 0 ? null : artistUrl,
                (mask & 256) != 0 ? null : sourceUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperImage)) {
            return false;
        }
        WallpaperImage that = (WallpaperImage) other;
        // A null artist, artistUrl or sourceUrl on both sides counts as a match; a null in any of
        // the first four fields on this side throws.
        return this.id.equals(that.id)
                && this.provider.equals(that.provider)
                && this.fileId.equals(that.fileId)
                && this.mimeType.equals(that.mimeType)
                && this.width == that.width
                && this.height == that.height
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.artistUrl, that.artistUrl)
                && Objects.equals(this.sourceUrl, that.sourceUrl);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.provider.hashCode();
        result = result * 31 + this.fileId.hashCode();
        result = result * 31 + this.mimeType.hashCode();
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        // Objects.hashCode gives 0 for null, matching Objects.equals in equals, so images without
        // artist or link data still hash consistently.
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.artistUrl);
        result = result * 31 + Objects.hashCode(this.sourceUrl);
        return result;
    }

    @Override
    public String toString() {
        // Printed under the name Image, with null texts shown as "null".
        return "Image(id=" + this.id + ", provider=" + this.provider + ", fileId=" + this.fileId + ", mimeType=" + this.mimeType + ", width=" + this.width + ", height=" + this.height + ", artist=" + this.artist + ", artistUrl=" + this.artistUrl + ", sourceUrl=" + this.sourceUrl + ")";
    }
}
