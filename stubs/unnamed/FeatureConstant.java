/*
 * Stand-in for androidx.window's FoldingFeature value objects under one name: State (FLAT,
 * HALF_OPENED), Orientation (VERTICAL, HORIZONTAL), OcclusionType (OCCLUSION_NONE, OCCLUSION_FULL)
 * and HardwareFoldingFeature.Type (FOLD, HINGE).
 */
package unnamed;

public enum FeatureConstant {
    FLAT, HALF_OPENED, VERTICAL, HORIZONTAL, OCCLUSION_NONE, OCCLUSION_FULL, FOLD, HINGE
}
