/*
 * Stand-in for Compose's SolidColor brush under a letter name: the colour a (16: unspecified, no
 * cursor drawn).
 */
package unnamed;

public final class r73 {
    public final long a;

    public r73(long a) {
        this.a = a;
    }
}
