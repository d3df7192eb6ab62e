/*
 * Stand-in for the end of Compose's withTransform: restores the canvas saved before it and the
 * draw context's size. Also kotlin's `start until end` (indicesOf) and a string joined to a long.
 */
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void restore(DrawContextHandle context, long size) {
        context.canvas().restore();
        context.size = size;
    }

    public static IntRange indicesOf(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}
