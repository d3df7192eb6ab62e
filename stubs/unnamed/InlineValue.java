/*
 * Stand-in for a Compose value class kept in a State (a long-backed inline value such as a packed
 * colour or offset): the boxed form of its packed long.
 */
package unnamed;

public final class InlineValue {
    public final long packed;

    public InlineValue(long packed) {
        this.packed = packed;
    }

    public static InlineValue box(long packed) {
        return new InlineValue(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InlineValue && ((InlineValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
