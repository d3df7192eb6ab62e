/*
 * Stand-in for Compose's layout entry points: boxMeasurePolicy (maybeCachedBoxMeasurePolicy) and
 * Spacer, a layout node without children that is as large as its modifier makes it: a fixed
 * constraint's size on each axis, otherwise the minimum.
 */
package unnamed;

import java.util.List;

public final class LayoutKt {
    private static final MeasurePolicy SPACER_POLICY = new SpacerPolicy();

    private LayoutKt() {
    }

    public static AlignedBoxPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void Spacer(Modifier modifier, ComposerImpl composer, int changed) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
        Object locals = composer.currentCompositionLocalMap();
        // Unlike Compose's Spacer, no check that the composer's applier has the expected type is
        // made before the node is created or reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetter.POLICY, composer, SPACER_POLICY);
        Updater.set(NodeSetter.LOCALS, composer, locals);
        Updater.setKeyHash(keyHash, composer, NodeSetter.KEY_HASH, composer);
        Updater.set(NodeSetter.MODIFIER, composer, materialized);
        composer.end(true);
    }

    private static final class SpacerPolicy extends NoIntrinsicsPolicy {
        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            int width = Constraints.minWidth(constraints) == maxWidth ? maxWidth : 0;
            int height = Constraints.minHeight(constraints) == maxHeight ? maxHeight : 0;
            return scope.layout(width, height, placement -> kotlin.Unit.INSTANCE);
        }
    }
}
