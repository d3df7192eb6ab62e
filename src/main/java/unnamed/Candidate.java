/*
 * A wallpaper prepared for a screen ahead of time (Kotlin model Candidate, the items of
 * AppData.prepared): the downloaded image and the id of the source it came from.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Candidate$Companion;
import java.util.Objects;

public final class Candidate {
    public static final Candidate$Companion Companion = new Candidate$Companion();
    public final WallpaperImage image;
    public final String sourceId;

    public Candidate(WallpaperImage image, String sourceId) {
        this.image = image;
        this.sourceId = sourceId;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public Candidate(WallpaperImage image, String sourceId, int mask) {
        this(image,
                (mask & 2) != 0 ? null : sourceId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate that = (Candidate) other;
        return this.image.equals(that.image)
                && Objects.equals(this.sourceId, that.sourceId);
    }

    @Override
    public int hashCode() {
        int result = this.image.hashCode();
        result = result * 31 + Objects.hashCode(this.sourceId);
        return result;
    }

    @Override
    public String toString() {
        return "Candidate(image=" + this.image + ", sourceId=" + this.sourceId + ")";
    }
}
