/*
 * Stand-in for the AndroidX holder that keeps the edge-to-edge implementation chosen once per
 * process.
 */
package unnamed;

public final class zx3 {
    public static ih0 D;
}
