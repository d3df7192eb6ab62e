/*
 * What one screen shows (Kotlin model Shown, the values of AppData.shown): the image, the id of
 * the source it came from and when it was put up, in epoch milliseconds.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Shown$Companion;
import java.util.Objects;

public final class Shown {
    public static final Shown$Companion Companion = new Shown$Companion();
    public final WallpaperImage image;
    public final String sourceId;
    public final long shownAt;

    public Shown(WallpaperImage image, String sourceId, long shownAt) {
        this.image = image;
        this.sourceId = sourceId;
        this.shownAt = shownAt;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public Shown(WallpaperImage image, String sourceId, long shownAt, int mask) {
        this(image,
                (mask & 2) != 0 ? null : sourceId,
                (mask & 4) != 0 ? 0L : shownAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shown)) {
            return false;
        }
        Shown that = (Shown) other;
        return this.image.equals(that.image)
                && Objects.equals(this.sourceId, that.sourceId)
                && this.shownAt == that.shownAt;
    }

    @Override
    public int hashCode() {
        int result = this.image.hashCode();
        result = result * 31 + Objects.hashCode(this.sourceId);
        result = result * 31 + Long.hashCode(this.shownAt);
        return result;
    }

    @Override
    public String toString() {
        return "Shown(image=" + this.image + ", sourceId=" + this.sourceId + ", shownAt=" + this.shownAt + ")";
    }
}
