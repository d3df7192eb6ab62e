/*
 * Stand-in for Compose's SolidColor brush under a letter name: the colour value (16: unspecified, no
 * cursor drawn).
 */
package unnamed;

public final class SolidBrush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }
}
