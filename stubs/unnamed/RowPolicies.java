/*
 * Stand-in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment): the Row's
 * policy, a new one on each call (nothing is remembered in the composer).
 */
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowPolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment, ComposerImpl composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
