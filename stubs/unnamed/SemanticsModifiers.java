/*
 * Stand-in for Compose's Modifier.semantics(mergeDescendants, properties).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SemanticsModifiers {
    public static ModifierBase semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ModifierBase.chain(modifier, new SemanticsElement(mergeDescendants, properties));
    }
}
