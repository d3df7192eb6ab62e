/*
 * Stand-in for foundation's FlowRow(modifier, horizontalArrangement = spacedBy(spacing),
 * verticalArrangement = spacedBy(spacing)): the children side by side from the start, a new line
 * when the next one does not fit the width, lines spacing dp apart. The content gets SCOPE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class FlowRows {
    public static final FlowRowContentScope SCOPE = new FlowRowContentScope() {
    };

    private FlowRows() {
    }

    public static void flowRow(Modifier modifier, float spacing, Function3 content, ComposerImpl composer) {
        WidgetNodes.start(composer, new FlowPolicy(spacing), modifier);
        content.invoke(SCOPE, composer, 0);
        composer.end(true);
    }

    private static final class FlowPolicy implements MeasurePolicy {
        private final float spacing;

        FlowPolicy(float spacing) {
            this.spacing = spacing;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            int maxWidth = Constraints.maxWidth(constraints);
            int gap = scope.toPx(spacing);
            List<MeasuredItem> placeables = new ArrayList<>();
            List<int[]> positions = new ArrayList<>();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int width = 0;
            for (Object measurable : measurables) {
                MeasuredItem placeable = ((MeasurableItem) measurable).measure(Constraints.of(0, maxWidth, 0, Constraints.maxHeight(constraints)));
                if (x > 0 && x + placeable.width > maxWidth) {
                    x = 0;
                    y += lineHeight + gap;
                    lineHeight = 0;
                }
                placeables.add(placeable);
                positions.add(new int[] {x, y});
                width = Math.max(width, x + placeable.width);
                lineHeight = Math.max(lineHeight, placeable.height);
                x += placeable.width + gap;
            }
            return scope.layout(Constraints.constrainWidth(constraints, width), Constraints.constrainHeight(constraints, y + lineHeight),
                    placement -> {
                        for (int index = 0; index < placeables.size(); index++) {
                            placement.placeRelative(placeables.get(index), positions.get(index)[0], positions.get(index)[1]);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
        }

        @Override
        public int maxIntrinsicWidth(SizingScope scope, List measurables, int height) {
            int width = 0;
            for (Object measurable : measurables) {
                width += ((MeasurableItem) measurable).maxIntrinsicWidth(height) + scope.toPx(spacing);
            }
            return Math.max(0, width - scope.toPx(spacing));
        }

        @Override
        public int minIntrinsicWidth(SizingScope scope, List measurables, int height) {
            return TreeNode.largestIntrinsic(measurables, 0, height);
        }

        @Override
        public int minIntrinsicHeight(SizingScope scope, List measurables, int width) {
            // Gets the height by running the full measure pass over the children, whereas
            // foundation's FlowRow works out its intrinsic heights from the children's intrinsic
            // sizes.
            return measure((LayoutScope) scope, measurables, Constraints.of(0, width, 0, Constraints.INFINITY)).height;
        }

        @Override
        public int maxIntrinsicHeight(SizingScope scope, List measurables, int width) {
            return minIntrinsicHeight(scope, measurables, width);
        }
    }
}
