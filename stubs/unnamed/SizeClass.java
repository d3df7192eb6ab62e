/*
 * Stand-in for androidx.window's WindowSizeClass: the breakpoints (dp) a window's width and height
 * reach: width 0, 600 (medium), 840 (expanded), and with the extended set also 1200 and 1600;
 * height 0, 480, 900. minWidth 0 is a compact (phone) width.
 */
package unnamed;

public final class SizeClass implements WindowSizeClass {
    /** The companion's default class marker callers read (as WindowSizeClass.Companion); 0. */
    public static final int marker = 0;
    private static final float[] WIDTHS = {1600.0F, 1200.0F, 840.0F, 600.0F, 0.0F};
    private static final float[] HEIGHTS = {900.0F, 480.0F, 0.0F};

    public final float minWidth;
    public final float minHeight;

    public SizeClass(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /** The class of a window widthDp x heightDp; extended also uses the 1200 and 1600 width breakpoints. */
    public static SizeClass compute(float widthDp, float heightDp, boolean extended) {
        return new SizeClass(breakpoint(WIDTHS, extended ? 0 : 2, widthDp), breakpoint(HEIGHTS, 0, heightDp));
    }

    private static float breakpoint(float[] breakpoints, int first, float size) {
        for (int index = first; index < breakpoints.length; index++) {
            if (size >= breakpoints[index]) {
                return breakpoints[index];
            }
        }
        return 0.0F;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeClass && ((SizeClass) other).minWidth == minWidth && ((SizeClass) other).minHeight == minHeight;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight);
    }

    @Override
    public String toString() {
        return "SizeClass(minWidth=" + minWidth + ", minHeight=" + minHeight + ")";
    }
}
