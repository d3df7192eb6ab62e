/*
 * Stand-in for Compose's Arrangement.SpacedAligned (Arrangement.spacedBy): children follow one
 * another with space dp between them, never past the container's end; the group is then moved by
 * alignment ((free space, LayoutDirection) -> offset) when there is room left. rtlMirror lays the
 * children out from the end in a right-to-left layout.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement implements ArrangementSpec {
    public final float space;
    public final boolean rtlMirror;
    public final Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public void arrangeChildren(MeasureScope scope, int containerSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = scope.toPx(space);
        int occupied = 0;
        int lastSpace = 0;
        boolean reversed = rtlMirror && direction == LayoutDirection.Rtl;
        for (int n = 0; n < sizes.length; n++) {
            int index = reversed ? sizes.length - 1 - n : n;
            outPositions[index] = Math.min(occupied, containerSize - sizes[index]);
            lastSpace = Math.min(spacePx, containerSize - outPositions[index] - sizes[index]);
            occupied = outPositions[index] + sizes[index] + lastSpace;
        }
        occupied -= lastSpace;
        if (alignment != null && occupied < containerSize) {
            int groupPosition = (Integer) alignment.invoke(containerSize - occupied, direction);
            for (int index = 0; index < outPositions.length; index++) {
                outPositions[index] += groupPosition;
            }
        }
    }
}
