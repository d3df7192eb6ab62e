/*
 * Stand-in for Compose's IntSize comparison: two packed sizes are equal when their bits are.
 */
package unnamed;

public final class SizeValues {
    private SizeValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
