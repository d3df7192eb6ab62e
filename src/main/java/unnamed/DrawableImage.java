/*
 * Wraps an Android Drawable as a drawable image. Size queries go through DrawableSizes, drawing is
 * passed to the drawable, and the memory estimate assumes four bytes per pixel.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Drawable2 {
    public Drawable drawable;

    @Override
    public final int getWidth() {
        return DrawableSizes.widthOf(this.drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.heightOf(this.drawable);
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final long getMemorySize() {
        Drawable drawable = this.drawable;
        // Long multiplication keeps large sizes from overflowing int, so 10 by 20 gives 800; a
        // negative product, which a negative dimension would give, is clamped to 0.
        long estimated = ((long) DrawableSizes.heightOf(drawable)) * DrawableSizes.widthOf(drawable) * 4;
        return estimated < 0 ? 0 : estimated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawableImage)) return false;
        DrawableImage that = (DrawableImage) other;
        return StringUtils.areEqual(this.drawable, that.drawable);
    }

    @Override
    public final int hashCode() {
        int element = this.drawable.hashCode();
        // 1237 is Boolean.hashCode(false), which mixes in the fixed shareable=false value that
        // toString prints.
        return element * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "DrawableImage(" +
                "drawable=" + this.drawable + ", " +
                "shareable=false" +
                ")";
    }
}
