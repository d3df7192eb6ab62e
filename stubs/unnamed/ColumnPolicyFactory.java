/*
 * Stand-in for Compose's columnMeasurePolicy under a merged name.
 */
package unnamed;

/**
 * A fresh policy on every call, never remembered in the composer as Compose's is.
 */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, ComposerImpl composer, int changed) {
        return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
