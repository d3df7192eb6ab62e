/*
 * Stand-in for androidx.window's WindowSizeClass.computeFromDpSize: the class of a window of the
 * given DpSize (packed floats, width in the high 32 bits) over a width breakpoint set.
 */
package unnamed;

public final class WindowSizeClasses {
    private WindowSizeClasses() {
    }

    public static SizeClass compute(long dpSize, WidthBreakpoints widths, HeightBreakpoints heights) {
        return SizeClass.compute(SizeUtils.width(dpSize), SizeUtils.height(dpSize), widths == WidthBreakpoints.EXTENDED);
    }
}
