/*
 * Stand-in for kotlin's IntRange as LongList reads it: its first and last values, both included.
 */
package unnamed;

public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
