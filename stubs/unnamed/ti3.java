/*
 * Stand-in for Compose's TextRange under a letter name: a packed long (start in the high 32 bits,
 * end in the low); a(packed) boxes one, d(packed) says whether it is collapsed (start == end).
 */
package unnamed;

public final class ti3 {
    public final long packed;

    private ti3(long packed) {
        this.packed = packed;
    }

    public static ti3 a(long packed) {
        return new ti3(packed);
    }

    public static boolean d(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ti3 && ((ti3) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
