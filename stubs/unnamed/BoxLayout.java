/*
 * Stand-in for Compose's maybeCachedBoxMeasurePolicy (Box's policy for an alignment and
 * propagateMinConstraints), which ColorStyles.colorFor implements with its cache.
 */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static AlignedBoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return (AlignedBoxPolicy) ColorStyles.colorFor(alignment, propagateMinConstraints);
    }
}
