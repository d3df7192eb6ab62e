/*
 * An event of the app's colours stream: the wallpaper colours the engine now reports and when
 * they replaced the earlier ones, in epoch milliseconds.
 */
package unnamed;

import android.app.WallpaperColors;

import java.util.Objects;

public final class ColorsEvent {
    public WallpaperColors colors;
    public long timestamp;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorsEvent)) {
            return false;
        }
        ColorsEvent that = (ColorsEvent) other;
        return Objects.equals(this.colors, that.colors) && this.timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.colors) * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "ColorsEvent(colors=" + this.colors + ", timestamp=" + this.timestamp + ")";
    }
}
