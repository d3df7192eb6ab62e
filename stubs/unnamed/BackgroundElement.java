/*
 * Stand-in for Compose's BackgroundElement: fills its box with a colour (a Compose Color long) in a
 * shape, behind the rest of the node.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BackgroundElement extends ModifierElement implements DrawElement {
    public final long color;
    public final ShapeSpec shape;

    public BackgroundElement(long color, ShapeSpec shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DrawModifiers.argb(color));
        RectF rect = DrawModifiers.rect(box);
        if (shape.isRectangle()) {
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawPath(shape.outline(rect, node.density, node.direction), paint);
        }
        drawContent.run();
    }
}
