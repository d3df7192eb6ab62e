/*
 * Stand-in for Compose's Modifier.semantics under a letter name (b).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsShortcuts {
    private SemanticsShortcuts() {
    }

    public static ModifierBase b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
