/*
 * Stand-in for a holder of collection constants: a, the empty scatter set.
 */
package unnamed;

public final class h12 {
    public static final gv1 a = new gv1();

    private h12() {
    }
}
