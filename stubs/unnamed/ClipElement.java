/*
 * Stand-in for Compose's clip(shape) (a graphics layer with clip = true): the rest of the node and
 * its children are drawn only inside the shape over the element's box.
 */
package unnamed;

import android.graphics.Canvas;

public final class ClipElement extends ModifierElement implements DrawElement {
    public final ShapeSpec shape;

    public ClipElement(ShapeSpec shape) {
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
        int saved = canvas.save();
        DrawModifiers.clip(canvas, shape, node, box);
        drawContent.run();
        canvas.restoreToCount(saved);
    }
}
