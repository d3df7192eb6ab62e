/*
 * Stand-in for Compose's Dp equality on unboxed values (Dp.equals-impl0).
 */
package unnamed;

public final class DpValues {
    private DpValues() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
