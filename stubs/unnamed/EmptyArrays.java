/*
 * Stand-in for a holder of collection constants: the empty long array.
 */
package unnamed;

public final class EmptyArrays {
    public static final long[] emptyLongArray = new long[0];

    private EmptyArrays() {
    }
}
