/*
 * Stand-in for androidx.window's core Bounds: a display feature's rectangle in window px.
 */
package unnamed;

import android.graphics.Rect;

public final class FeatureBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Unlike androidx.window's Bounds, which requires left ≤ right and top ≤ bottom, this stub
     * checks nothing.
     */
    public FeatureBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}
