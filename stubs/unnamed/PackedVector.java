/*
 * Stand-in for Compose's two-float value classes (Offset-like AnimationVector pairs): two floats
 * packed in one long, x in the high 32 bits and y in the low 32 bits, boxed for generic holders.
 */
package unnamed;

public final class PackedVector {
    public final long packed;

    public PackedVector(long packed) {
        this.packed = packed;
    }

    public static PackedVector box(long packed) {
        return new PackedVector(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedVector && ((PackedVector) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ')';
    }
}
