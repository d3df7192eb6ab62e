/*
 * Stand-in for Compose's BoxMeasurePolicy: every child is measured with the Box's constraints
 * (their minimums dropped unless propagateMinConstraints), the Box takes the largest child size
 * (at least its minimums), and each child is placed by its own alignment (BoxChildData) or the
 * Box's (ColorStyles.placeModifier).
 */
package unnamed;

import java.util.List;

/**
 * Lays out a Box by measuring each child once, sizing the Box to the largest child and placing
 * each child by alignment.
 */
public final class AlignedBoxPolicy implements BoxLayoutPolicy, MeasureRule, LayoutPolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public AlignedBoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        if (measurables.isEmpty()) {
            return scope.layout(width, height, placement -> kotlin.Unit.INSTANCE);
        }
        long contentConstraints = propagateMinConstraints ? constraints
                : Constraints.of(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        MeasuredItem[] placeables = new MeasuredItem[measurables.size()];
        for (int index = 0; index < placeables.length; index++) {
            // Every child is measured here with the same constraints, unlike Compose, which
            // measures matchParentSize children afterwards at the Box's final size.
            placeables[index] = ((MeasurableItem) measurables.get(index)).measure(contentConstraints);
            width = Math.max(width, placeables[index].width);
            height = Math.max(height, placeables[index].height);
        }
        int boxWidth = width;
        int boxHeight = height;
        Direction direction = scope.getLayoutDirection();
        return scope.layout(boxWidth, boxHeight, placement -> {
            for (int index = 0; index < placeables.length; index++) {
                ColorStyles.placeModifier(placement, placeables[index], (MeasurableItem) measurables.get(index), direction, boxWidth, boxHeight, alignment);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int maxIntrinsicWidth(SizingScope scope, List measurables, int height) {
        return TreeNode.largestIntrinsic(measurables, 1, height);
    }

    @Override
    public int minIntrinsicHeight(SizingScope scope, List measurables, int width) {
        return TreeNode.largestIntrinsic(measurables, 2, width);
    }

    @Override
    public int minIntrinsicWidth(SizingScope scope, List measurables, int height) {
        return TreeNode.largestIntrinsic(measurables, 0, height);
    }

    @Override
    public int maxIntrinsicHeight(SizingScope scope, List measurables, int width) {
        return TreeNode.largestIntrinsic(measurables, 3, width);
    }
}
