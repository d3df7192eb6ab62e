/*
 * Stand-in for Compose's BoxKt under a merged name: maybeCachedBoxMeasurePolicy.
 */
package unnamed;

public final class BoxPolicyCache {
    private BoxPolicyCache() {
    }

    public static AlignedBoxPolicy maybeCachedBoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
