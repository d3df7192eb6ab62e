/*
 * What one cached wallpaper bitmap of the engine is: the blob name of the image, its parallax
 * position (the bitmap is wider than the surface by that fraction of its width) and whether it
 * starts at the right end (right-to-left layout). Compared by value, as the engine's map key.
 */
package unnamed;

import java.util.Objects;

public final class ImageKey implements KeyProvider {
    public String name;
    public float position;
    public boolean mirrored;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageKey)) {
            return false;
        }
        ImageKey that = (ImageKey) other;
        return Objects.equals(this.name, that.name)
                && Float.compare(this.position, that.position) == 0
                && this.mirrored == that.mirrored;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.name);
        result = result * 31 + Float.hashCode(this.position);
        result = result * 31 + Boolean.hashCode(this.mirrored);
        return result;
    }

    @Override
    public String toString() {
        return "ImageKey(name=" + this.name + ", position=" + this.position + ", mirrored=" + this.mirrored + ")";
    }
}
