/*
 * Stand-in for the holder of the TextPaint that TextHolder makes.
 */
package unnamed;

import android.text.TextPaint;

public final class PaintHolder {
    public TextPaint textPaint;
}
