/*
 * Stand-in for Material3's indeterminate CircularProgressIndicator: a 40 dp node (the caller's size
 * wins) drawing a 4 dp arc in the primary colour (or the given one). The indicator is drawn at one
 * phase of its spinning animation (three quarters of the circle from the top).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** color: a Color long, unspecified for the theme's primary. */
    public static void circular(Modifier modifier, long color, ComposerImpl composer) {
        ArcElement arc = new ArcElement();
        arc.color = DrawModifiers.isSpecified(color) && color != 0L ? color : ThemeValues.current(composer).colors.primary;
        Modifier sized = SizeModifiers.size(modifier == null ? EmptyModifier.INSTANCE : modifier, 40.0F, 40.0F);
        LayoutKt.Spacer(ModifierBase.chain(sized, arc), composer, 0);
    }

    static final class ArcElement extends ModifierElement implements DrawElement {
        long color;

        @Override
        public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
            float stroke = 4.0F * node.density;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setColor(DrawModifiers.argb(color));
            float inset = stroke / 2.0F;
            canvas.drawArc(new RectF(box.left + inset, box.top + inset, box.left + box.width - inset, box.top + box.height - inset),
                    -90.0F, 270.0F, false, paint);
            drawContent.run();
        }
    }
}
