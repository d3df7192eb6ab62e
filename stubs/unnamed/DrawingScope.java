/*
 * Stand-in for Compose's DrawScope: a canvas, the size of the area drawn (px), the density and the
 * draw context (DispatchLambda's drawing cases);
 * drawCircle is its $default form (center: the area's centre unless given; mask bit 4 marks the
 * default centre).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawingScope {
    public Canvas canvas;
    public float width;
    public float height;
    public float density;
    public DrawContextHandle context;

    public DrawContextHandle drawContext() {
        return context;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public static void drawCircle(DrawingScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        float x = (mask & 4) != 0 ? scope.width / 2.0F : Float.intBitsToFloat((int) (center >> 32));
        float y = (mask & 4) != 0 ? scope.height / 2.0F : Float.intBitsToFloat((int) center);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DrawModifiers.argb(color));
        style.applyTo(paint, scope.density);
        scope.canvas.drawCircle(x, y, radius, paint);
    }
}
