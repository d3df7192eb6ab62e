/*
 * A wallpaper kept by a save-for-later source (Kotlin model Saved, the items of AppData.saved):
 * the downloaded image and when it was saved, in epoch milliseconds.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Saved$Companion;

public final class Saved {
    public static final Saved$Companion Companion = new Saved$Companion();
    public final WallpaperImage image;
    public final long savedAt;

    public Saved(WallpaperImage image, long savedAt) {
        this.image = image;
        this.savedAt = savedAt;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public Saved(WallpaperImage image, long savedAt, int mask) {
        this(image,
                (mask & 2) != 0 ? 0L : savedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Saved)) {
            return false;
        }
        Saved that = (Saved) other;
        return this.image.equals(that.image)
                && this.savedAt == that.savedAt;
    }

    @Override
    public int hashCode() {
        int result = this.image.hashCode();
        result = result * 31 + Long.hashCode(this.savedAt);
        return result;
    }

    @Override
    public String toString() {
        return "Saved(image=" + this.image + ", savedAt=" + this.savedAt + ")";
    }
}
