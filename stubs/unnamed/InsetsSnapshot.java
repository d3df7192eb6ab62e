/*
 * Stand-in for insets read from a window: the window they came from and the insets (px).
 */
package unnamed;

public final class InsetsSnapshot implements ComponentLazy {
    public WindowSource source;
    public InsetsValue value;

    @Override
    public int getTop(MeasureScope scope) {
        return value.top;
    }

    @Override
    public int getBottom(MeasureScope scope) {
        return value.bottom;
    }

    @Override
    public int getLeft(MeasureScope scope, LayoutDirection direction) {
        return value.left;
    }

    @Override
    public int getRight(MeasureScope scope, LayoutDirection direction) {
        return value.right;
    }
}
