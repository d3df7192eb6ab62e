/*
 * Stand-in for Compose's SolidColor brush under a letter name: the colour a (16: unspecified, no
 * cursor drawn).
 */
package unnamed;

public final class SolidBrush {
    public final long a;

    public SolidBrush(long a) {
        this.a = a;
    }
}
