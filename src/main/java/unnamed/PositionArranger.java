/*
 * Holds three floats that serve two roles. As a density scope, it turns a point into a packed pair
 * by adding offsetX or offsetY and then dividing by scale. As an arrangement, it places up to
 * three children, using offsetX and scale converted to pixels as the two possible gaps.
 */
package unnamed;

public final class PositionArranger implements Arrangement, DensityScope {
    public float offsetX;
    public float scale;
    public float offsetY;

    @Override
    public final float getOffsetY() {
        return this.offsetY;
    }

    @Override
    public final long packCoordinates(float x, float y) {
        float sx = this.offsetX;
        float invScale = this.scale;
        // Both axes are shifted before dividing. For example, x = 10 with offsetX = 2 and scale =
        // 4 packs as 3.
        return Offsets.pack((x + sx) / invScale, (y + this.offsetY) / invScale);
    }

    @Override
    public final void arrangeChildren(MeasureScope scope, int containerSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        // With no children, outPositions is left untouched.
        if (sizes.length == 0)
            return;

        int spacing = scope.toPx(this.offsetX);
        int chainSpacing = scope.toPx(this.scale);
        int index = 0;

        for (int childSize : sizes) {
            int currentIndex = index++;

            int position;
            if (currentIndex == 0) {
                position = 0;
            } else if (currentIndex == 1) {
                int prevSize = sizes[0];
                // The gap depends on the first child's size. If sizes[0] = 20 and spacing = 8, the
                // second child lands at 28. If the first child has size 0, chainSpacing is used
                // instead.
                position = prevSize + (prevSize > 0 ? spacing : chainSpacing);
            } else if (currentIndex == 2) {
                // The third child is aligned to the far edge: a container of 100 and a child of 30
                // give 70. Any fourth or later child goes to 0.
                position = containerSize - childSize;
            } else {
                position = 0;
            }

            if (direction != LayoutDirection.Ltr) {
                // For non-Ltr directions the position is mirrored. A position of 28 with a child
                // of 10 in a container of 100 becomes 62.
                position = containerSize - position - childSize;
            }

            outPositions[currentIndex] = position;
        }
    }
}
