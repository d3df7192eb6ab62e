/*
 * Stand-in for Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment): the
 * Column's policy. A new one on each call (nothing is remembered in the composer); the node keeps
 * it until the next pass sets the next one.
 */
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnPolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
