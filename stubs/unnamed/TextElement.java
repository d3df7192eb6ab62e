/*
 * Stand-in for Compose's TextStringSimpleElement (what BasicText puts on its layout node): a
 * string with its style, measured with android.text.StaticLayout and drawn at its box. The text
 * size is sizeSp * fontScale * density px; the layout is as wide as the constraints when their
 * minimum and maximum width agree, else as wide as the text within them (wrapped at the maximum
 * unless softWrap is off). maxLines cuts the height, ellipsis ends the last line with "...";
 * text beyond the box is clipped. The layout of the last measure is kept for drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextElement extends ModifierElement implements LayoutElement, DrawElement {
    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int END = 2;

    public final String text;
    public float sizeSp = 14.0F;
    public long color = DrawModifiers.UNSPECIFIED;
    public int weight = 400;
    public boolean italic;
    public int maxLines = Integer.MAX_VALUE;
    public float lineHeightSp = Float.NaN;
    public float letterSpacingEm;
    public int align = START;
    public boolean softWrap = true;
    public boolean ellipsis;
    public float fontScale = 1.0F;
    /** The layout of the last measure. */
    public StaticLayout layout;
    private int visibleHeight;

    public TextElement(String text) {
        this.text = text == null ? "" : text;
    }

    public TextPaint paint(float density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.density = density;
        paint.setTextSize(sizeSp * fontScale * density);
        paint.setColor(DrawModifiers.isSpecified(color) ? DrawModifiers.argb(color) : 0xFF000000);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Math.max(1, Math.min(1000, weight)), italic));
        paint.setLetterSpacing(letterSpacingEm);
        return paint;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        TextPaint paint = paint(scope.getDensity());
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = minWidth == maxWidth ? maxWidth : Math.max(minWidth, Math.min(desired, maxWidth));
        int layoutWidth = softWrap ? width : Math.max(width, desired);
        Layout.Alignment alignment = align == CENTER ? Layout.Alignment.ALIGN_CENTER
                : align == END ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, layoutWidth))
                .setAlignment(alignment)
                .setIncludePad(false)
                .setMaxLines(maxLines);
        if (ellipsis) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (!Float.isNaN(lineHeightSp)) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            builder.setLineSpacing(lineHeightSp * fontScale * scope.getDensity() - (metrics.descent - metrics.ascent), 1.0F);
        }
        layout = builder.build();
        int lines = Math.min(layout.getLineCount(), maxLines);
        visibleHeight = lines == 0 ? 0 : layout.getLineBottom(lines - 1);
        int height = Constraints.constrainHeight(constraints, visibleHeight);
        MeasuredItem placeable = inner.measure(Constraints.fixed(width, height));
        return scope.layout(width, height, placement -> {
            placement.place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
        if (layout != null) {
            int saved = canvas.save();
            canvas.clipRect(box.left, box.top, box.left + box.width, box.top + Math.min(box.height, visibleHeight));
            canvas.translate(box.left, box.top);
            layout.draw(canvas);
            canvas.restoreToCount(saved);
        }
        drawContent.run();
    }
}
