/*
 * Stand-in for androidx.window's HardwareFoldingFeature: a fold or hinge of the display, its
 * bounds in the window, its type (FOLD, HINGE) and state (FLAT, HALF_OPENED).
 */
package unnamed;

public final class FoldFeature {
    public final FeatureBounds bounds;
    public final FeatureConstant type;
    public final FeatureConstant state;

    public FoldFeature(FeatureBounds bounds, FeatureConstant type, FeatureConstant state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
    }
}
