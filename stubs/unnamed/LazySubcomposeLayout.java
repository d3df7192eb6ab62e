/*
 * Stand-in for Compose's SubcomposeLayout as LazyLayout uses it. Composition comes before
 * layout here, so every item the state's provider has is composed during the pass, each under its
 * key into a slot node of its own (a child of the layout's node, laid over it at 0, 0); the measure
 * policy (a (SubcomposeScope, constraints) -> LayoutResult function) then measures and places the
 * items it wants. Items it leaves out are not drawn.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazySubcomposeLayout {
    private static final int ITEM_KEY = -1330406565;
    private static final MeasurePolicy SLOT_POLICY = new SlotPolicy(null, null);

    private LazySubcomposeLayout() {
    }

    public static void subcomposeLayout(SubcomposeSlotState state, Modifier modifier, Function2 measurePolicy, ComposerImpl composer, int changed) {
        LazyItemContentFactory factory = state.policy.itemContentFactory;
        LazyItemProvider provider = factory.provider();
        WidgetNodes.start(composer, new SlotPolicy(state, measurePolicy), modifier);
        HashMap<Object, TreeNode> slots = new HashMap<>();
        for (int index = 0; index < provider.getItemCount(); index++) {
            Object key = provider.getKey(index);
            composer.startMovableGroup(ITEM_KEY, key);
            WidgetNodes.start(composer, SLOT_POLICY, EmptyModifier.INSTANCE);
            slots.put(key, composer.currentNode());
            factory.getContent(index, key).invoke(composer, 0);
            composer.end(true);
            composer.end(false);
        }
        state.slots.clear();
        state.slots.putAll(slots);
        composer.end(true);
    }

    /** The layout's policy (state set) and the slot nodes' (state null: sized by the layout, children left alone). */
    private static final class SlotPolicy extends NoIntrinsicsPolicy {
        private final SubcomposeSlotState state;
        private final Function2 measurePolicy;

        SlotPolicy(SubcomposeSlotState state, Function2 measurePolicy) {
            this.state = state;
            this.measurePolicy = measurePolicy;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            if (state == null) {
                return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), placement -> kotlin.Unit.INSTANCE);
            }
            for (Object slot : measurables) {
                for (TreeNode child : ((TreeNode) slot).childNodes()) {
                    child.placed = false;
                }
            }
            LayoutResult result = (LayoutResult) measurePolicy.invoke(new SubcomposeScope(scope, state), constraints);
            for (Object slot : measurables) {
                ((MeasurableItem) slot).measure(Constraints.fixed(result.width, result.height));
            }
            return scope.layout(result.width, result.height, placement -> {
                for (Object slot : measurables) {
                    ((MeasuredItem) slot).placeAt(0, 0);
                }
                result.placeChildren(placement);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
