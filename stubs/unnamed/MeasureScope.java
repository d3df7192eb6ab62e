/*
 * Stand-in for Compose's Density as measuring code sees it: pixels per dp, and toPx (roundToPx)
 * turning a length in dp into whole pixels (an infinite length into Constraints.INFINITY).
 */
package unnamed;

public interface MeasureScope {
    float getDensity();

    default int toPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Constraints.INFINITY : Math.round(px);
    }
}
