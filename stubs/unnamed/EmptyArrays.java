/*
 * Stand-in for a holder of collection constants: a, the empty long array.
 */
package unnamed;

public final class EmptyArrays {
    public static final long[] a = new long[0];

    private EmptyArrays() {
    }
}
