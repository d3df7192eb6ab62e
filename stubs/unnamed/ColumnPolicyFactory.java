/*
 * Stand-in for Compose's columnMeasurePolicy under a merged name (a).
 */
package unnamed;

public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static ColumnMeasurePolicy a(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, ComposerImpl composer, int changed) {
        return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
