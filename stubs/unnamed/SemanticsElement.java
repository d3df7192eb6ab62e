/*
 * Stand-in for Compose's AppendedSemanticsElement: a semantics block run on a fresh SemanticsConfig
 * whenever the node's semantics are read (mergeDescendants set from the element).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsElement extends ModifierElement {
    public final boolean mergeDescendants;
    public final Function1 block;

    public SemanticsElement(boolean mergeDescendants, Function1 block) {
        this.mergeDescendants = mergeDescendants;
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    public void applyTo(SemanticsConfig config) {
        config.mergeDescendants |= mergeDescendants;
        block.invoke(config);
    }
}
