/*
 * Stand-in for Compose's RowColumnMeasurePolicy, the measuring of Row (horizontal main axis) and
 * Column (vertical): children without weight are measured first, each with the main-axis space
 * still free; weighted children (RowColumnData.weight) share what is left of the main-axis max (or
 * min when unbounded) in proportion to their weights. The layout is as long as its children and
 * the arrangement's spacing (the whole max when there are weights), as thick as its thickest child
 * (at least its minimums); the arrangement gives the main-axis positions and each child's
 * cross-axis alignment (its own, or the layout's) the cross-axis one.
 */
package unnamed;

import java.util.List;

public abstract class RowColumnMeasurePolicy implements MeasurePolicy {
    public final boolean vertical;
    public final Arrangement arrangement;

    RowColumnMeasurePolicy(boolean vertical, Arrangement arrangement) {
        this.vertical = vertical;
        this.arrangement = arrangement;
    }

    /** Where a child of cross-axis size size sits in space, by its own alignment or, if null, the layout's. */
    abstract int crossPosition(Object childAlignment, int size, int space, Direction direction);

    private int main(MeasuredItem placeable) {
        return vertical ? placeable.height : placeable.width;
    }

    private int cross(MeasuredItem placeable) {
        return vertical ? placeable.width : placeable.height;
    }

    private long constraints(int mainMin, int mainMax, int crossMax) {
        return vertical ? Constraints.of(0, crossMax, mainMin, mainMax) : Constraints.of(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        int mainMin = vertical ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
        int mainMax = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int crossMin = vertical ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int crossMax = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int count = measurables.size();
        int spacing = scope.toPx(arrangement.spacing());
        int spacingTotal = count > 0 ? spacing * (count - 1) : 0;
        MeasuredItem[] placeables = new MeasuredItem[count];
        RowColumnData[] data = new RowColumnData[count];
        float totalWeight = 0.0F;
        int fixedSpace = 0;
        int crossSize = 0;
        for (int index = 0; index < count; index++) {
            MeasurableItem measurable = (MeasurableItem) measurables.get(index);
            Object parentData = measurable.parentData();
            data[index] = parentData instanceof RowColumnData ? (RowColumnData) parentData : null;
            if (data[index] != null && data[index].weight > 0.0F) {
                totalWeight += data[index].weight;
                continue;
            }
            int remaining = mainMax == Constraints.INFINITY ? mainMax : Math.max(0, mainMax - fixedSpace - spacing * index);
            placeables[index] = measurable.measure(constraints(0, remaining, crossMax));
            fixedSpace += main(placeables[index]);
            crossSize = Math.max(crossSize, cross(placeables[index]));
        }
        int weightedSpace = 0;
        if (totalWeight > 0.0F) {
            int target = mainMax != Constraints.INFINITY ? mainMax : mainMin;
            int free = Math.max(0, target - fixedSpace - spacingTotal);
            float unit = free / totalWeight;
            int remainder = free;
            for (int index = 0; index < count; index++) {
                if (placeables[index] == null) {
                    remainder -= Math.round(unit * data[index].weight);
                }
            }
            for (int index = 0; index < count; index++) {
                if (placeables[index] != null) {
                    continue;
                }
                int share = Math.max(0, Math.round(unit * data[index].weight) + Integer.signum(remainder));
                remainder -= Integer.signum(remainder);
                placeables[index] = ((MeasurableItem) measurables.get(index)).measure(constraints(data[index].fill ? share : 0, share, crossMax));
                weightedSpace += main(placeables[index]);
                crossSize = Math.max(crossSize, cross(placeables[index]));
            }
        }
        int mainSize = totalWeight > 0.0F && mainMax != Constraints.INFINITY ? mainMax : Math.max(fixedSpace + weightedSpace + spacingTotal, mainMin);
        int layoutCross = Math.max(crossSize, crossMin);
        int[] sizes = new int[count];
        for (int index = 0; index < count; index++) {
            sizes[index] = main(placeables[index]);
        }
        int[] positions = new int[count];
        Direction direction = scope.getLayoutDirection();
        arrangement.arrangeChildren(scope, mainSize, sizes, vertical ? LayoutDirection.Ltr : LayoutDirection.of(direction), positions);
        return scope.layout(vertical ? layoutCross : mainSize, vertical ? mainSize : layoutCross, placement -> {
            for (int index = 0; index < count; index++) {
                MeasuredItem placeable = placeables[index];
                int crossPosition = crossPosition(data[index] != null ? data[index].crossAlignment : null, cross(placeable), layoutCross, direction);
                placement.place(placeable, vertical ? crossPosition : positions[index], vertical ? positions[index] : crossPosition);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /*
     * Intrinsics: along the main axis the children's sizes and the spacing add up; across it the
     * largest child counts (asked without a main-axis limit).
     */
    private int intrinsic(SizingScope scope, List measurables, int kind, int other) {
        boolean mainAxis = vertical == kind >= 2;
        if (!mainAxis) {
            return TreeNode.largestIntrinsic(measurables, kind, Constraints.INFINITY);
        }
        int total = measurables.isEmpty() ? 0 : scope.toPx(arrangement.spacing()) * (measurables.size() - 1);
        for (Object measurable : measurables) {
            total += TreeNode.intrinsic((MeasurableItem) measurable, kind, other);
        }
        return total;
    }

    @Override
    public int minIntrinsicWidth(SizingScope scope, List measurables, int height) {
        return intrinsic(scope, measurables, 0, height);
    }

    @Override
    public int maxIntrinsicWidth(SizingScope scope, List measurables, int height) {
        return intrinsic(scope, measurables, 1, height);
    }

    @Override
    public int minIntrinsicHeight(SizingScope scope, List measurables, int width) {
        return intrinsic(scope, measurables, 2, width);
    }

    @Override
    public int maxIntrinsicHeight(SizingScope scope, List measurables, int width) {
        return intrinsic(scope, measurables, 3, width);
    }
}
