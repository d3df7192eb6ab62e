/*
 * What feeds one screen (Kotlin model Feed, stored as AppData.home and AppData.lock): the id of
 * the source its wallpapers come from, null when none is chosen, and how often the wallpaper
 * changes.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Feed$Companion;
import java.util.Objects;

public final class SourceSelection {
    public static final Feed$Companion Companion = new Feed$Companion();
    public final String sourceId;
    public final WallpaperInterval frequency;

    public SourceSelection(String sourceId, WallpaperInterval frequency) {
        this.sourceId = sourceId;
        this.frequency = frequency;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public SourceSelection(String sourceId, WallpaperInterval frequency, int mask) {
        this((mask & 1) != 0 ? null : sourceId,
                (mask & 2) != 0 ? WallpaperInterval.SCREEN_OFF : frequency);
    }

    /**
     * The call form StateTask uses, which passes no frequency: it takes its default, like every
     * field whose bit is set in mask.
     */
    public SourceSelection(String sourceId, int mask) {
        this(sourceId, null, mask | 2);
    }

    /**
     * Kotlin's copy with defaults: a set bit i in mask keeps this object's field i, a clear bit
     * takes the argument.
     */
    public static SourceSelection copy(SourceSelection self, String sourceId, WallpaperInterval frequency, int mask) {
        return new SourceSelection((mask & 1) != 0 ? self.sourceId : sourceId,
                (mask & 2) != 0 ? self.frequency : frequency);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceSelection)) {
            return false;
        }
        SourceSelection that = (SourceSelection) other;
        return Objects.equals(this.sourceId, that.sourceId)
                && this.frequency.equals(that.frequency);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.sourceId);
        result = result * 31 + this.frequency.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Feed(sourceId=" + this.sourceId + ", frequency=" + this.frequency + ")";
    }
}
