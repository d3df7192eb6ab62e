/*
 * Stand-in for Compose's BorderModifierNodeElement: after the rest of the node, strokes the shape's
 * outline inside the element's box, width dp wide, with a solid brush.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class BorderElement extends ModifierElement implements DrawElement {
    public final float width;
    /**
     * The brush is only a solid colour here, where Compose's border modifier also takes gradient
     * brushes.
     */
    public final SolidFill brush;
    public final ShapeSpec shape;

    public BorderElement(float width, SolidFill brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
        drawContent.run();
        RectF rect = DrawModifiers.rect(box);
        float stroke = Math.min(width == 0.0F ? 1.0F : (float) Math.ceil(width * node.density), Math.min(rect.width(), rect.height()) / 2.0F);
        if (stroke <= 0.0F) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DrawModifiers.argb(brush.color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        RectF inset = new RectF(rect);
        inset.inset(stroke / 2.0F, stroke / 2.0F);
        if (shape.isRectangle()) {
            canvas.drawRect(inset, paint);
            return;
        }
        float[] radii = shape.radii(rect.width(), rect.height(), node.density, node.direction);
        for (int index = 0; index < radii.length; index++) {
            radii[index] = Math.max(0.0F, radii[index] - stroke / 2.0F);
        }
        Path path = new Path();
        path.addRoundRect(inset, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
