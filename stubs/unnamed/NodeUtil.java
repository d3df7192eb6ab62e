/*
 * Stand-in for Compose's node helpers: invalidateDraw asks for a redraw of the node; boundsOf gives
 * a node's bounds as recorded by its layer (null while the node is detached or has no layer).
 */
package unnamed;

import android.graphics.RectF;

public final class NodeUtil {
    private NodeUtil() {
    }

    public static void invalidateDraw(DetachableNode node) {
        node.drawPending = true;
    }

    public static RectF boundsOf(BoundsNode node, LayoutLayer layer) {
        if (!node.attached || layer == null) {
            return null;
        }
        return new RectF(layer.left, layer.top, layer.left + layer.width, layer.top + layer.height);
    }
}
