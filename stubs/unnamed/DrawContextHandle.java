/*
 * Stand-in for Compose's DrawContext: the canvas drawn on, the current size (packed Size) and, in
 * primary, the transform that clips and moves what follows; layer is the graphics layer drawn
 * into (DispatchLambda's case 1).
 */
package unnamed;

import android.graphics.Canvas;

public final class DrawContextHandle {
    public DrawTransform primary;
    public Canvas target;
    public long size;
    public LayerRenderer layer;

    public long currentSize() {
        return size;
    }

    public Canvas canvas() {
        return target;
    }
}
