/*
 * Stand-in for Compose's Fill draw style.
 */
package unnamed;

import android.graphics.Paint;

public final class FillStyle implements DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    @Override
    public void applyTo(Paint paint, float density) {
        paint.setStyle(Paint.Style.FILL);
    }
}
