/*
 * Stand-in for Material3's ScaffoldLayout (the body of Scaffold): the content fills the layout
 * and the top bar, snackbar host, bottom bar and floating action button are drawn over it, each in
 * a slot of its own. The content lambda gets the PaddingValues (ContentPadding) to keep clear of the bars:
 * top = the top bar's height (the insets' top without one), bottom = the bottom bar's height (the
 * insets' bottom without one), sides = the insets'. Because composition comes before layout here,
 * the padding object is filled in when the layout is measured, before the content is measured.
 * The FAB sits 16 dp from the end (fabPosition 0 Start, 1 Center, 2 End, 3 EndOverlay) above the
 * bottom bar; the snackbar above both.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void layout(int fabPosition, Function2 topBar, Function3 content, Function2 snackbar, Function2 fab,
            InsetsSource insets, Function2 bottomBar, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new Padding();
            composer.updateRememberedValue(remembered);
        }
        Padding padding = (Padding) remembered;
        Policy policy = new Policy(fabPosition, insets, padding);
        WidgetNodes.start(composer, policy, EmptyModifier.INSTANCE);
        WidgetNodes.box(composer, null, Alignments.topStart, (BinaryAction) (c, flags) -> content.invoke(padding, c, 0));
        WidgetNodes.box(composer, null, Alignments.topStart, topBar);
        WidgetNodes.box(composer, null, Alignments.topStart, snackbar);
        WidgetNodes.box(composer, null, Alignments.topStart, bottomBar);
        WidgetNodes.box(composer, null, Alignments.topStart, fab);
        composer.end(true);
    }

    /** The content's padding in dp, set by the layout's measure. */
    static final class Padding implements ContentPadding {
        float left;
        float top;
        float right;
        float bottom;

        @Override
        public float calculateLeftPadding(Direction direction) {
            return left;
        }

        @Override
        public float calculateTopPadding() {
            return top;
        }

        @Override
        public float calculateRightPadding(Direction direction) {
            return right;
        }

        @Override
        public float calculateBottomPadding() {
            return bottom;
        }
    }

    private static final class Policy extends NoIntrinsicsPolicy {
        private final int fabPosition;
        private final InsetsSource insets;
        private final Padding padding;

        Policy(int fabPosition, InsetsSource insets, Padding padding) {
            this.fabPosition = fabPosition;
            this.insets = insets;
            this.padding = padding;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints) != Constraints.INFINITY ? Constraints.maxWidth(constraints) : Constraints.minWidth(constraints);
            int height = Constraints.maxHeight(constraints) != Constraints.INFINITY ? Constraints.maxHeight(constraints) : Constraints.minHeight(constraints);
            long loose = Constraints.of(0, width, 0, height);
            MeasuredItem topBar = ((MeasurableItem) measurables.get(1)).measure(loose);
            MeasuredItem snackbar = ((MeasurableItem) measurables.get(2)).measure(loose);
            MeasuredItem bottomBar = ((MeasurableItem) measurables.get(3)).measure(loose);
            MeasuredItem fab = ((MeasurableItem) measurables.get(4)).measure(loose);
            Direction direction = scope.getLayoutDirection();
            DensityInfo density = scope::getDensity;
            int insetLeft = insets != null ? insets.getLeft(density, direction) : 0;
            int insetTop = insets != null ? insets.getTop(density) : 0;
            int insetRight = insets != null ? insets.getRight(density, direction) : 0;
            int insetBottom = insets != null ? insets.getBottom(density) : 0;
            float dp = scope.getDensity();
            padding.left = insetLeft / dp;
            padding.right = insetRight / dp;
            padding.top = (topBar.height > 0 ? topBar.height : insetTop) / dp;
            padding.bottom = (bottomBar.height > 0 ? bottomBar.height : insetBottom) / dp;
            MeasuredItem content = ((MeasurableItem) measurables.get(0)).measure(loose);
            int spacing = scope.toPx(16.0F);
            int bottomSpace = bottomBar.height > 0 ? bottomBar.height : insetBottom;
            int fabX;
            if (fabPosition == 0) {
                fabX = spacing + (direction == Direction.Ltr ? insetLeft : insetRight);
            } else if (fabPosition == 1) {
                fabX = (width - fab.width) / 2;
            } else {
                fabX = width - fab.width - spacing - (direction == Direction.Ltr ? insetRight : insetLeft);
            }
            int fabY = height - bottomSpace - fab.height - (fab.height > 0 ? spacing : 0);
            int snackbarY = height - bottomSpace - snackbar.height - (fab.height > 0 ? fab.height + spacing : 0);
            return scope.layout(width, height, placement -> {
                placement.placeRelative(content, 0, 0);
                placement.placeRelative(topBar, 0, 0);
                placement.placeRelative(snackbar, (width - snackbar.width) / 2, snackbarY);
                placement.placeRelative(bottomBar, 0, height - bottomBar.height);
                placement.place(fab, direction == Direction.Ltr ? fabX : width - fab.width - fabX, fabY);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
