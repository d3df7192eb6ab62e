/*
 * What one set of computed wallpaper colours belongs to: the blob name of the image and the
 * appearance it is shown with (blur left at 0, since it changes no colour). Compared by value.
 */
package unnamed;

import java.util.Objects;

public final class ColorKey {
    public String name;
    public Appearance appearance;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorKey)) {
            return false;
        }
        ColorKey that = (ColorKey) other;
        return Objects.equals(this.name, that.name) && Objects.equals(this.appearance, that.appearance);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name) * 31 + Objects.hashCode(this.appearance);
    }

    @Override
    public String toString() {
        return "ColorKey(name=" + this.name + ", appearance=" + this.appearance + ")";
    }
}
