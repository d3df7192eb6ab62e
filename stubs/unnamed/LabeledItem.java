/*
 * Stand-in for the labelled, clickable item that ComposableLambdaHost's case 4 hands its label,
 * scope, content and click to (AnimatableFactory.labeledItem.item): the content, composed with the item's scope as its
 * receiver, inside a box that calls onClick when enabled and carries the label as its click label.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LabeledItem {
    public void item(String label, Boolean enabled, Object scope, Function3 content, Function0 onClick, ComposerImpl composer, int changed) {
        Modifier item = ClickElement.clickable(EmptyModifier.INSTANCE, enabled, label, SemanticRole.BUTTON, onClick);
        WidgetNodes.box(composer, item, Alignments.center, (BinaryAction) (c, flags) -> content.invoke(scope, c, 0));
    }
}
