/*
 * Stand-in for Compose's Dp boxed as a comparable value (Dimension with an order).
 */
package unnamed;

public final class DpValue extends Dimension implements Comparable<DpValue> {
    public DpValue(float value) {
        super(value);
    }

    public static DpValue of(float value) {
        return new DpValue(value);
    }

    /** Dp.compareTo on unboxed values. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }
}
