/*
 * Stand-in for Compose's changed-flag helpers: bitsForSlot puts a parameter's 3-bit state
 * (1 = same, 2 = different) at its slot of a $changed int (bit 0 is the force flag); and kotlin's
 * coerceAtLeast.
 */
package unnamed;

public final class NumberHelpers {
    private NumberHelpers() {
    }

    public static int slotBits(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

    /** kotlin's coerceAtLeast. */
    public static float atLeast(float value, float minimum) {
        return Math.max(value, minimum);
    }
}
