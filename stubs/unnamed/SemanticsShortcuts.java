/*
 * Stand-in for Compose's Modifier.semantics under another holder name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsShortcuts {
    private SemanticsShortcuts() {
    }

    public static ModifierBase semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
