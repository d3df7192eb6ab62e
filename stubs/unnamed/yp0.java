/*
 * Stand-in for a holder of Material3 defaults under a letter name: a, the indicator defaults (r52).
 */
package unnamed;

public final class yp0 {
    public static final r52 a = new r52();

    private yp0() {
    }
}
