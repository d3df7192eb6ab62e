/*
 * Stand-in for Compose's ColumnKt (columnMeasurePolicy).
 */
package unnamed;

/**
 * Builds a new policy on each call and ignores composer and changed, where Compose remembers it.
 */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, ComposerImpl composer, int changed) {
        return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
