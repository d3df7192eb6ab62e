/*
 * Stand-in for kotlin's data-class hashing step as R8 outlines it: (hash + text.hashCode()) * factor;
 * and the restore at the end of Compose's DrawContext.withTransform.
 */
package unnamed;

public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static int mixHash(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** The end of DrawContext's withTransform: the canvas restored and the size put back. */
    public static void restoreCanvas(DrawContextHandle context, long size) {
        context.canvas().restore();
        context.size = size;
    }
}
