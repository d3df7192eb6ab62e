/*
 * Stand-in for Compose's GraphicsLayerElement: the rest of the node and its children are drawn
 * moved by translationX/Y px, scaled about the centre of the element's box, with alpha applied to
 * the whole group, and (clip) cut to the shape.
 */
package unnamed;

import android.graphics.Canvas;

public final class LayerElement extends ModifierElement implements DrawElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final ShapeSpec shape;
    public final boolean clip;

    public LayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, ShapeSpec shape, boolean clip) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shape = shape == null ? ShapeSpec.RECTANGLE : shape;
        this.clip = clip;
    }

    @Override
    public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
        float opacity = Math.max(0.0F, Math.min(1.0F, alpha));
        if (opacity == 0.0F || scaleX == 0.0F || scaleY == 0.0F) {
            return;
        }
        int saved = canvas.save();
        canvas.translate(translationX, translationY);
        canvas.scale(scaleX, scaleY, box.left + box.width / 2.0F, box.top + box.height / 2.0F);
        if (opacity < 1.0F) {
            canvas.saveLayerAlpha(null, Math.round(opacity * 255));
        }
        if (clip) {
            DrawModifiers.clip(canvas, shape, node, box);
        }
        drawContent.run();
        canvas.restoreToCount(saved);
    }
}
