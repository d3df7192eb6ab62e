/*
 * Stand-in for material-icons: the few icons the app's navigation bar draws, as Drawables on
 * Material's 24-unit grid (filled with the paint's colour; Icon tints them): HOME (Icons.Filled.Home),
 * PALETTE (a palette: a disc with four paint wells cut out) and SETTINGS (a gear: a toothed ring).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class MaterialIcons extends Drawable {
    public static final int HOME = 0;
    public static final int PALETTE = 1;
    public static final int SETTINGS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path;

    public MaterialIcons(int icon) {
        path = pathOf(icon);
    }

    private static Path pathOf(int icon) {
        Path path = new Path();
        switch (icon) {
            case HOME:
                // M10 20v-6h4v6h5v-8h3L12 3 2 12h3v8z
                path.moveTo(10, 20);
                path.lineTo(10, 14);
                path.lineTo(14, 14);
                path.lineTo(14, 20);
                path.lineTo(19, 20);
                path.lineTo(19, 12);
                path.lineTo(22, 12);
                path.lineTo(12, 3);
                path.lineTo(2, 12);
                path.lineTo(5, 12);
                path.lineTo(5, 20);
                path.close();
                break;
            // The palette and the gear are built here from circles and eight rotated rectangles,
            // so their outlines differ from the path data material-icons ships for
            // Icons.Filled.Palette and Icons.Filled.Settings.
            case PALETTE:
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(12, 12, 10, Path.Direction.CW);
                path.addCircle(6.5F, 11.5F, 1.5F, Path.Direction.CW);
                path.addCircle(9.5F, 7.5F, 1.5F, Path.Direction.CW);
                path.addCircle(14.5F, 7.5F, 1.5F, Path.Direction.CW);
                path.addCircle(17.5F, 11.5F, 1.5F, Path.Direction.CW);
                path.addCircle(13.5F, 17, 2.5F, Path.Direction.CW);
                break;
            case SETTINGS:
                Path teeth = new Path();
                Matrix turn = new Matrix();
                for (int tooth = 0; tooth < 8; tooth++) {
                    Path one = new Path();
                    one.addRect(10.5F, 1.5F, 13.5F, 6, Path.Direction.CW);
                    turn.setRotate(45 * tooth, 12, 12);
                    one.transform(turn);
                    teeth.addPath(one);
                }
                Path ring = new Path();
                ring.addCircle(12, 12, 7.5F, Path.Direction.CW);
                teeth.op(ring, Path.Op.UNION);
                Path hole = new Path();
                hole.addCircle(12, 12, 3, Path.Direction.CW);
                teeth.op(hole, Path.Op.DIFFERENCE);
                path.addPath(teeth);
                break;
            default:
                throw new IllegalArgumentException("icon " + icon);
        }
        return path;
    }

    /**
     * Each icon is a Drawable scaled to the smaller side of its bounds and centred, whereas
     * material-icons gives ImageVector values that Icon paints.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float unit = Math.min(bounds.width(), bounds.height()) / 24.0F;
        canvas.save();
        canvas.translate(bounds.exactCenterX() - 12 * unit, bounds.exactCenterY() - 12 * unit);
        canvas.scale(unit, unit);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
