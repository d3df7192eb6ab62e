/*
 * Stand-in for Compose's TextRange under a letter name: a packed long (start in the high 32 bits,
 * end in the low); box(packed) boxes one, isCollapsed(packed) says whether it is collapsed (start == end).
 */
package unnamed;

public final class PackedTextRange {
    public final long packed;

    private PackedTextRange(long packed) {
        this.packed = packed;
    }

    public static PackedTextRange box(long packed) {
        return new PackedTextRange(packed);
    }

    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedTextRange && ((PackedTextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
