/*
 * Stand-in for Compose's DrawTransform: clipRect(left, top, right, bottom, clipOp) on the canvas of
 * its draw context.
 */
package unnamed;

import android.graphics.Region;

public final class DrawTransform {
    public DrawContextHandle context;

    /** clipOp 0 is Difference, 1 Intersect (Compose's ClipOp). */
    @SuppressWarnings("deprecation")
    public void clip(float left, float top, float right, float bottom, int clipOp) {
        context.canvas().clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }
}
