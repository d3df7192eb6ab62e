/*
 * Stand-in for foundation's BoxWithConstraints and its BoxWithConstraintsScope (maxWidth() and
 * maxHeight() in dp). The content is composed in the normal pass with the constraints the Box got
 * at its last measure (before the first one: the window's size, from LocalWindowInfo); a measure
 * that finds other constraints stores them, which asks for another pass.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class SizedScope {
    /** The constraints the content is composed for (packed, px). */
    public final long constraints;
    public final float density;

    public SizedScope(long constraints, float density) {
        this.constraints = constraints;
        this.density = density;
    }

    /** The largest width the content may take, in dp (infinite when unbounded). */
    public float maxWidth() {
        int max = Constraints.maxWidth(constraints);
        return max == Constraints.INFINITY ? Float.POSITIVE_INFINITY : max / density;
    }

    public float maxHeight() {
        int max = Constraints.maxHeight(constraints);
        return max == Constraints.INFINITY ? Float.POSITIVE_INFINITY : max / density;
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false, content (scope, composer, changed)). */
    public static void boxWithConstraints(Modifier modifier, BoxAlignment alignment, Function3 content, ComposerImpl composer) {
        composer.startReplaceGroup(-1883346457);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            WindowInfo window = (WindowInfo) composer.consume(PlatformLocals.localWindowInfo);
            remembered = new MutableState(Constraints.of(0, window.getContainerWidth(), 0, window.getContainerHeight()));
            composer.updateRememberedValue(remembered);
        }
        MutableState measured = (MutableState) remembered;
        float density = ((ScreenDensity) composer.consume(UiLocals.density)).getDensity();
        SizedScope scope = new SizedScope((Long) measured.getValue(), density);
        WidgetNodes.start(composer, new RecordingPolicy(BoxLayout.measurePolicy(alignment, false), measured), modifier);
        content.invoke(scope, composer, 0);
        composer.end(true);
        composer.end(false);
    }

    /** The Box's policy, noting the constraints it is measured with. */
    private static final class RecordingPolicy implements MeasurePolicy {
        private final MeasurePolicy box;
        private final MutableState measured;

        RecordingPolicy(MeasurePolicy box, MutableState measured) {
            this.box = box;
            this.measured = measured;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            measured.setValue(constraints);
            return box.measure(scope, measurables, constraints);
        }

        @Override
        public int maxIntrinsicWidth(SizingScope scope, List measurables, int height) {
            return box.maxIntrinsicWidth(scope, measurables, height);
        }

        @Override
        public int minIntrinsicHeight(SizingScope scope, List measurables, int width) {
            return box.minIntrinsicHeight(scope, measurables, width);
        }

        @Override
        public int minIntrinsicWidth(SizingScope scope, List measurables, int height) {
            return box.minIntrinsicWidth(scope, measurables, height);
        }

        @Override
        public int maxIntrinsicHeight(SizingScope scope, List measurables, int width) {
            return box.maxIntrinsicHeight(scope, measurables, width);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RecordingPolicy && ((RecordingPolicy) other).box.equals(box)
                    && ((RecordingPolicy) other).measured == measured;
        }

        @Override
        public int hashCode() {
            return box.hashCode() * 31 + System.identityHashCode(measured);
        }
    }
}
