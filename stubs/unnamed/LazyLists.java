/*
 * Stand-in for Compose's LazyLayout and a simple LazyColumn / LazyRow over it. lazyLayout builds
 * what LazyLayout's body (ComposableLambdaHost case 1, without prefetching) builds: the item
 * content factory (LazyItemContentFactory) over a saveable-state holder, the SubcomposeLayout state (SubcomposeSlotState) and the
 * measure policy wrapper (LazyLayoutMeasurePolicy), then the SubcomposeLayout (LazySubcomposeLayout.subcomposeLayout), clipped to its bounds.
 * linear(vertical, spacing, firstIndex) is a list policy: items from the index in firstIndex (a
 * MutableState of an Integer, the scroll position) are measured one after another along the axis
 * (unbounded along it, the layout's cross-axis width or height across) until the viewport is
 * full, and placed spacing dp apart; the layout takes the constraints' maximum along the axis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutMeasurer measurePolicy, ComposerImpl composer) {
        MutableState currentProvider = RuntimeHelpers.rememberUpdatedState(itemProvider, composer);
        SaveableHolder holder = FlowStates.rememberStateHolder(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            ItemProviderGetter provider = new ItemProviderGetter((byte) 15);
            provider.currentItemProvider = currentProvider;
            LazyItemContentFactory factory = new LazyItemContentFactory();
            factory.saveableStateHolder = new LazyItemStateHolder(holder);
            factory.itemProvider = provider;
            factory.lambdasCache = new HashedMap();
            remembered = factory;
            composer.updateRememberedValue(remembered);
        }
        LazyItemContentFactory factory = (LazyItemContentFactory) remembered;
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == ComposerEmpty.EMPTY) {
            SlotReusePolicy policy = new SlotReusePolicy((byte) 21);
            policy.itemContentFactory = factory;
            policy.reusableContentTypes = new ScatterHashSet();
            rememberedState = new SubcomposeSlotState(policy);
            composer.updateRememberedValue(rememberedState);
        }
        LazyLayoutMeasurePolicy measure = new LazyLayoutMeasurePolicy((byte) 24);
        measure.itemContentFactory = factory;
        measure.measurePolicy = measurePolicy;
        LazySubcomposeLayout.subcomposeLayout((SubcomposeSlotState) rememberedState, DrawModifiers.clip(modifier == null ? EmptyModifier.INSTANCE : modifier, ShapeSpec.RECTANGLE),
                measure, composer, 0);
    }

    /**
     * A LazyColumn (vertical) or LazyRow of the provider's items; firstIndex may be null (from the first item), and
     * then a column scrolls by pixels as verticalScroll does, all its items measured.
     */
    public static void list(boolean vertical, Modifier modifier, LazyItemProvider items, float spacingDp, MutableState firstIndex,
            ComposerImpl composer) {
        if (vertical && firstIndex == null) {
            modifier = ScrollElement.verticalScroll(modifier, ScrollPosition.remember(composer));
        }
        lazyLayout(() -> items, modifier, linear(vertical, spacingDp, firstIndex), composer);
    }

    public static LazyLayoutMeasurer linear(boolean vertical, float spacingDp, MutableState firstIndex) {
        return (scopeArg, constraintsArg) -> {
            LazyMeasureScope scope = (LazyMeasureScope) scopeArg;
            long constraints = (Long) constraintsArg;
            int mainMax = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
            int crossMax = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
            long itemConstraints = vertical ? Constraints.of(0, crossMax, 0, Constraints.INFINITY)
                    : Constraints.of(0, Constraints.INFINITY, 0, crossMax);
            int spacing = scope.toPx(spacingDp);
            int count = scope.getItemCount();
            int first = firstIndex == null ? 0 : Math.max(0, Math.min(((Number) firstIndex.getValue()).intValue(), count - 1));
            List<MeasuredItem> placeables = new ArrayList<>();
            List<Integer> offsets = new ArrayList<>();
            int main = 0;
            int cross = 0;
            for (int index = first; index < count && main < mainMax; index++) {
                int itemMain = 0;
                for (MeasuredItem placeable : scope.measure(index, itemConstraints)) {
                    placeables.add(placeable);
                    offsets.add(main);
                    itemMain = Math.max(itemMain, vertical ? placeable.height : placeable.width);
                    cross = Math.max(cross, vertical ? placeable.width : placeable.height);
                }
                main += itemMain + spacing;
            }
            main = Math.max(0, main - spacing);
            int width = vertical ? Constraints.constrainWidth(constraints, cross) : mainMax == Constraints.INFINITY
                    ? Constraints.constrainWidth(constraints, main) : mainMax;
            int height = vertical ? mainMax == Constraints.INFINITY ? Constraints.constrainHeight(constraints, main) : mainMax
                    : Constraints.constrainHeight(constraints, cross);
            return scope.layout(width, height, placement -> {
                for (int index = 0; index < placeables.size(); index++) {
                    int offset = offsets.get(index);
                    placement.placeRelative(placeables.get(index), vertical ? 0 : offset, vertical ? offset : 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        };
    }
}
