/*
 * Bundles a TextConfig with a PaintHolder wrapping a fresh TextPaint of text size 10, plus a dirty
 * flag that starts false.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class TextHolder {
    public static final SwitchFunction DEFAULT_STYLE = new SwitchFunction((byte) 1);
    public final TextConfig config;
    public final PaintHolder paint;
    public boolean dirty;

    public TextHolder(TextConfig config) {
        this.dirty = false;
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        PaintHolder paintWrapper = new PaintHolder();
        paintWrapper.textPaint = textPaint;
        // Orders the textPaint store before paint is published, so a reader that sees paint also
        // sees its TextPaint.
        VarHandle.storeStoreFence();
        this.paint = paintWrapper;
        this.config = config;
    }
}
