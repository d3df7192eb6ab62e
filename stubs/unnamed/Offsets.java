/*
 * Stand-in for Compose's Offset helpers: an offset is two floats packed in one long, x in the high
 * and y in the low 32 bits.
 */
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
