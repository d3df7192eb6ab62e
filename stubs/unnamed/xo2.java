/*
 * Stand-in for kotlin's Result (boxed) under a letter name: e is the value, or a wo2 holding the
 * failure.
 */
package unnamed;

public final class xo2 {
    public final Object e;

    public xo2(Object e) {
        this.e = e;
    }
}
