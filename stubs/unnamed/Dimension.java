/*
 * Stand-in for Compose's Dp as a boxed value: a length in density-independent pixels. Compared by
 * value, so Dimension(0f) equals any other zero length.
 */
package unnamed;

public class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    public static Dimension of(float value) {
        return new Dimension(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && Float.compare(((Dimension) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
