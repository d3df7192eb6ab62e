/*
 * Stand-in for Compose's ScaleFactor.toString: a packed pair of x and y scales as text.
 */
package unnamed;

public final class ScaleFormat {
    private ScaleFormat() {
    }

    public static String format(long scale) {
        return "ScaleFactor(" + SizeUtils.width(scale) + ", " + SizeUtils.height(scale) + ")";
    }
}
