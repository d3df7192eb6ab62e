/*
 * Stand-in for Compose's AspectRatioElement: the content gets a fixed size of width / height =
 * ratio, the first one found of (width first, or height first with matchHeightConstraintsFirst)
 * max width, max height, min width, min height that fits the constraints, then the same without
 * needing to fit; with none the constraints pass unchanged.
 */
package unnamed;

public final class AspectRatioElement extends ModifierElement implements LayoutElement {
    public final float ratio;
    public final boolean matchHeightConstraintsFirst;

    public AspectRatioElement(float ratio, boolean matchHeightConstraintsFirst) {
        if (!(ratio > 0.0F)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        this.ratio = ratio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        long size = findSize(constraints);
        MeasuredItem placeable = inner.measure(size != 0L ? Constraints.fixed((int) (size >> 32), (int) size) : constraints);
        return scope.layout(placeable.width, placeable.height, placement -> {
            placement.place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The size packed as width << 32 | height, or 0 when no candidate works. */
    private long findSize(long constraints) {
        int[] order = matchHeightConstraintsFirst ? new int[]{1, 0, 3, 2} : new int[]{0, 1, 2, 3};
        for (int pass = 0; pass < 2; pass++) {
            for (int candidate : order) {
                long size = tryCandidate(constraints, candidate, pass == 0);
                if (size != 0L) {
                    return size;
                }
            }
        }
        return 0L;
    }

    /** Candidates: 0 max width, 1 max height, 2 min width, 3 min height. */
    private long tryCandidate(long constraints, int candidate, boolean enforce) {
        int width;
        int height;
        switch (candidate) {
            case 0:
                width = Constraints.maxWidth(constraints);
                if (width == Constraints.INFINITY) return 0L;
                height = Math.round(width / ratio);
                break;
            case 1:
                height = Constraints.maxHeight(constraints);
                if (height == Constraints.INFINITY) return 0L;
                width = Math.round(height * ratio);
                break;
            case 2:
                width = Constraints.minWidth(constraints);
                height = Math.round(width / ratio);
                break;
            default:
                height = Constraints.minHeight(constraints);
                width = Math.round(height * ratio);
                break;
        }
        if (width <= 0 || height <= 0) {
            return 0L;
        }
        if (enforce && (width < Constraints.minWidth(constraints) || width > Constraints.maxWidth(constraints)
                || height < Constraints.minHeight(constraints) || height > Constraints.maxHeight(constraints))) {
            return 0L;
        }
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }
}
