/*
 * Stand-in for Compose's BoxKt under a merged name: c is maybeCachedBoxMeasurePolicy.
 */
package unnamed;

public final class BoxPolicyCache {
    private BoxPolicyCache() {
    }

    public static AlignedBoxPolicy c(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
