/*
 * Stand-in for the end of Compose's withTransform: restores the canvas saved before it and the
 * draw context's size.
 */
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void restore(DrawContextHandle context, long size) {
        context.canvas().restore();
        context.size = size;
    }
}
