/*
 * Stand-in for Compose's PainterElement (what Image and Icon put on their layout node): a painter,
 * here an android.graphics.Bitmap or an android.graphics.drawable.Drawable, sized and drawn like
 * Compose's PainterModifier. Measure: with a fixed size, or a painter without intrinsic size (and no
 * defaultSizeDp), the constraints decide; else the intrinsic px size, held in the constraints, is
 * scaled by contentScale. Draw: the painter's intrinsic size scaled by contentScale into the box,
 * centred and clipped to it, with alpha and an optional tint (SRC_IN, as Icon's tint).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ImageElement extends ModifierElement implements LayoutElement, DrawElement {
    public static final int FIT = 0;
    public static final int CROP = 1;
    public static final int FILL_BOUNDS = 2;
    public static final int INSIDE = 3;
    public static final int NONE = 4;

    public final Object painter;
    public int contentScale = FIT;
    public float alpha = 1.0F;
    public long tint = DrawModifiers.UNSPECIFIED;
    public String description;
    /** Size for a painter without an intrinsic size (Icon: 24), NaN for none. */
    public float defaultSizeDp = Float.NaN;

    public ImageElement(Object painter) {
        this.painter = painter;
    }

    /** The painter's intrinsic width in px, or -1 when it has none. */
    public int intrinsicWidth() {
        if (painter instanceof Bitmap) {
            return ((Bitmap) painter).getWidth();
        }
        return painter instanceof Drawable ? ((Drawable) painter).getIntrinsicWidth() : -1;
    }

    public int intrinsicHeight() {
        if (painter instanceof Bitmap) {
            return ((Bitmap) painter).getHeight();
        }
        return painter instanceof Drawable ? ((Drawable) painter).getIntrinsicHeight() : -1;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        int sourceWidth = intrinsicWidth();
        int sourceHeight = intrinsicHeight();
        if (sourceWidth <= 0 && sourceHeight <= 0 && !Float.isNaN(defaultSizeDp)) {
            sourceWidth = sourceHeight = scope.toPx(defaultSizeDp);
        }
        boolean fixed = Constraints.minWidth(constraints) == Constraints.maxWidth(constraints)
                && Constraints.minHeight(constraints) == Constraints.maxHeight(constraints);
        long measureConstraints = constraints;
        if (!fixed && (sourceWidth > 0 || sourceHeight > 0)) {
            int width = Constraints.constrainWidth(constraints, sourceWidth > 0 ? sourceWidth : Constraints.minWidth(constraints));
            int height = Constraints.constrainHeight(constraints, sourceHeight > 0 ? sourceHeight : Constraints.minHeight(constraints));
            float sw = sourceWidth > 0 ? sourceWidth : width;
            float sh = sourceHeight > 0 ? sourceHeight : height;
            float[] scale = scale(contentScale, sw, sh, width, height);
            int minWidth = Constraints.constrainWidth(constraints, Math.round(sw * scale[0]));
            int minHeight = Constraints.constrainHeight(constraints, Math.round(sh * scale[1]));
            measureConstraints = Constraints.of(minWidth, Constraints.maxWidth(constraints), minHeight, Constraints.maxHeight(constraints));
        }
        MeasuredItem placeable = inner.measure(measureConstraints);
        return scope.layout(placeable.width, placeable.height, placement -> {
            placement.place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** ContentScale.computeScaleFactor: the x and y factors that take a source size to a destination size. */
    static float[] scale(int contentScale, float sw, float sh, float dw, float dh) {
        float fit = Math.min(dw / sw, dh / sh);
        switch (contentScale) {
            case CROP:
                float crop = Math.max(dw / sw, dh / sh);
                return new float[] {crop, crop};
            case FILL_BOUNDS:
                return new float[] {dw / sw, dh / sh};
            case INSIDE:
                float inside = sw <= dw && sh <= dh ? 1.0F : fit;
                return new float[] {inside, inside};
            case NONE:
                return new float[] {1.0F, 1.0F};
            default:
                return new float[] {fit, fit};
        }
    }

    @Override
    public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
        if (box.width > 0 && box.height > 0 && alpha > 0.0F && (painter instanceof Bitmap || painter instanceof Drawable)) {
            int sourceWidth = intrinsicWidth();
            int sourceHeight = intrinsicHeight();
            float sw = sourceWidth > 0 ? sourceWidth : box.width;
            float sh = sourceHeight > 0 ? sourceHeight : box.height;
            float[] scale = scale(contentScale, sw, sh, box.width, box.height);
            float width = sw * scale[0];
            float height = sh * scale[1];
            float left = box.left + (box.width - width) / 2.0F;
            float top = box.top + (box.height - height) / 2.0F;
            RectF target = new RectF(left, top, left + width, top + height);
            int saved = canvas.save();
            canvas.clipRect(box.left, box.top, box.left + box.width, box.top + box.height);
            int opacity = Math.round(Math.min(1.0F, alpha) * 255);
            PorterDuffColorFilter filter = DrawModifiers.isSpecified(tint)
                    ? new PorterDuffColorFilter(DrawModifiers.argb(tint), PorterDuff.Mode.SRC_IN) : null;
            if (painter instanceof Bitmap) {
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
                paint.setAlpha(opacity);
                paint.setColorFilter(filter);
                canvas.drawBitmap((Bitmap) painter, null, target, paint);
            } else {
                Drawable drawable = (Drawable) painter;
                drawable.setBounds(Math.round(target.left), Math.round(target.top), Math.round(target.right), Math.round(target.bottom));
                drawable.setAlpha(opacity);
                drawable.setColorFilter(filter);
                drawable.draw(canvas);
            }
            canvas.restoreToCount(saved);
        }
        drawContent.run();
    }
}
