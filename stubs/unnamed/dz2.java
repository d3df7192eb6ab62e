/*
 * Stand-in for Compose's Modifier.semantics under a letter name (b).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class dz2 {
    private dz2() {
    }

    public static ModifierBase b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
