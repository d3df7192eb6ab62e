/*
 * Stand-in for Compose's columnMeasurePolicy under another name (create).
 */
package unnamed;

public final class Fills {
    private Fills() {
    }

    public static ColumnMeasurePolicy create(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, ComposerImpl composer, int changed) {
        return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
