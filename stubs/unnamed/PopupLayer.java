/*
 * Stand-in for Compose's Popup as DropdownMenu uses it: the content is composed in a composition
 * of its own, into a layer node added on top of the host's root (Compose opens a window for it),
 * with the locals of the place it is called from. The layer fills the window; touching it outside
 * the content calls onDismiss. The content is placed under the anchor (the layout the popup is
 * called in), or above it when there is no room below, and kept inside the window. A 0x0 marker
 * node at the call site finds the anchor. The layer lives while the call stays in the composition.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class PopupLayer implements RememberObserver {
    private static final MeasurePolicy MARKER_POLICY = new LayerPolicy(null);

    TreeNode marker;
    Function2 content;
    Function0 onDismiss;
    LocalMap locals;
    private TreeNode host;
    private TreeNode layer;
    private Composition composition;

    static void popup(ComposerImpl composer, Function0 onDismiss, Function2 content) {
        composer.startReplaceGroup(-1404575428);
        WidgetNodes.start(composer, MARKER_POLICY, EmptyModifier.INSTANCE);
        TreeNode marker = composer.currentNode();
        composer.end(true);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new PopupLayer();
            composer.updateRememberedValue(remembered);
        }
        PopupLayer popup = (PopupLayer) remembered;
        popup.marker = marker;
        popup.content = content;
        popup.onDismiss = onDismiss;
        popup.locals = composer.getLocals();
        if (popup.composition != null) {
            popup.composition.locals = popup.locals;
        }
        composer.end(false);
    }

    @Override
    public void onRemembered() {
        host = marker;
        while (host.parent != null) {
            host = host.parent;
        }
        layer = new TreeNode();
        layer.measurePolicy = new LayerPolicy(this);
        layer.setModifier(ClickElement.clickable(EmptyModifier.INSTANCE, true, null, null, () -> onDismiss.invoke()));
        host.insertChild(host.childNodes().size(), layer);
        composition = new Composition(layer);
        composition.locals = locals;
        composition.onApplied = layer::invalidate;
        composition.setContent((BinaryAction) (composer, changed) -> content.invoke(composer, changed));
    }

    @Override
    public void onForgotten() {
        composition.dispose();
        int index = host.childNodes().indexOf(layer);
        if (index >= 0) {
            host.removeChildren(index, 1);
        }
    }

    @Override
    public void onAbandoned() {
    }

    /** The marker's policy (owner null: 0x0) and the layer's (window-sized, content under the anchor). */
    private static final class LayerPolicy extends NoIntrinsicsPolicy {
        private final PopupLayer owner;

        LayerPolicy(PopupLayer owner) {
            this.owner = owner;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            if (owner == null) {
                return scope.layout(0, 0, placement -> kotlin.Unit.INSTANCE);
            }
            int width = Constraints.maxWidth(constraints) == Constraints.INFINITY ? Constraints.minWidth(constraints) : Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints) == Constraints.INFINITY ? Constraints.minHeight(constraints) : Constraints.maxHeight(constraints);
            MeasuredItem[] placeables = new MeasuredItem[measurables.size()];
            for (int index = 0; index < placeables.length; index++) {
                placeables[index] = ((MeasurableItem) measurables.get(index)).measure(Constraints.of(0, width, 0, height));
            }
            return scope.layout(width, height, placement -> {
                TreeNode anchor = owner.marker.parent != null ? owner.marker.parent : owner.marker;
                int left = 0;
                int top = 0;
                for (TreeNode node = anchor; node != null && node.parent != null; node = node.parent) {
                    left += node.x;
                    top += node.y;
                }
                for (MeasuredItem placeable : placeables) {
                    int x = scope.getLayoutDirection() == Direction.Rtl ? left + anchor.width - placeable.width : left;
                    int y = top + anchor.height;
                    if (y + placeable.height > height) {
                        y = Math.max(0, top - placeable.height);
                    }
                    x = Math.max(0, Math.min(x, width - placeable.width));
                    placement.place(placeable, x, y);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
