/*
 * One state the engine draws: the image (null: none, only the background) and the appearance it
 * is drawn with. Compared by value, so an unchanged frame starts no transition.
 */
package unnamed;

import java.util.Objects;

public final class FrameState {
    public ImageKey key;
    public Appearance appearance;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameState)) {
            return false;
        }
        FrameState that = (FrameState) other;
        return Objects.equals(this.key, that.key) && Objects.equals(this.appearance, that.appearance);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.key) * 31 + Objects.hashCode(this.appearance);
    }

    @Override
    public String toString() {
        return "FrameState(key=" + this.key + ", appearance=" + this.appearance + ")";
    }
}
