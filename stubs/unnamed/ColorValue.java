/*
 * Stand-in for Compose's Color as a boxed value: the packed colour long.
 */
package unnamed;

public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}
