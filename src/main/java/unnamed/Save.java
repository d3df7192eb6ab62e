/*
 * How a save-for-later source keeps wallpapers (Kotlin model Save): how many it keeps saved and
 * when it replaces them.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Save$Companion;

public final class Save {
    public static final Save$Companion Companion = new Save$Companion();
    public final int count;
    public final Refresh refresh;

    public Save() {
        this.count = 10;
        this.refresh = Refresh.DAILY;
    }

    public Save(int count, Refresh refresh) {
        this.count = count;
        this.refresh = refresh;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public Save(int count, Refresh refresh, int mask) {
        this((mask & 1) != 0 ? 10 : count,
                (mask & 2) != 0 ? Refresh.DAILY : refresh);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Save)) {
            return false;
        }
        Save that = (Save) other;
        return this.count == that.count
                && this.refresh.equals(that.refresh);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.count);
        result = result * 31 + this.refresh.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Save(count=" + this.count + ", refresh=" + this.refresh + ")";
    }
}
