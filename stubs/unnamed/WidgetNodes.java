/*
 * The layout-node emission the Material3 / foundation stand-ins share, as Compose's Layout does it
 * (Part 3's LayoutKt.Spacer steps): start a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, compose its children, end it. box, column and row are
 * foundation's Box, Column and Row with a (composer, changed) content lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class WidgetNodes {
    private WidgetNodes() {
    }

    /** Opens a layout node; close it with composer.end(true) after its children. */
    static void start(ComposerImpl composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Modifier materialized = ComposedModifierKt.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        Object locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetter.POLICY, composer, policy);
        Updater.set(NodeSetter.LOCALS, composer, locals);
        Updater.setKeyHash(keyHash, composer, NodeSetter.KEY_HASH, composer);
        Updater.set(NodeSetter.MODIFIER, composer, materialized);
    }

    static void box(ComposerImpl composer, Modifier modifier, BoxAlignment alignment, Function2 content) {
        start(composer, BoxLayout.measurePolicy(alignment, false), modifier);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }

    static void column(ComposerImpl composer, Modifier modifier, Arrangement arrangement, HorizontalAlign alignment, Function2 content) {
        start(composer, ColumnPolicies.columnPolicy(arrangement, alignment, composer, 0), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    static void row(ComposerImpl composer, Modifier modifier, Arrangement arrangement, VerticalAlign alignment, Function2 content) {
        start(composer, RowPolicies.rowPolicy(arrangement, alignment, composer, 0), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
