/*
 * Stand-in for Compose's DrawStyle: how a shape is painted (FillStyle or StrokeStyle).
 */
package unnamed;

import android.graphics.Paint;

public interface DrawStyle {
    void applyTo(Paint paint, float density);
}
