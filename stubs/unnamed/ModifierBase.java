/*
 * Stand-in for Compose's Modifier as every modifier of the stand-in is built: then (and c, its
 * other name) joins two modifiers into a CombinedModifier unless one side is empty, and flatten
 * lists the elements of a chain in order, outermost (first applied) first.
 */
package unnamed;

import java.util.List;

public abstract class ModifierBase implements UiModifier, ChainableModifier, ComposeModifier, ModifierChain {
    /** Adds this modifier's elements to out, in chain order. */
    abstract void collect(List<Object> out);

    @Override
    public ModifierBase then(Modifier other) {
        return other instanceof EmptyModifier ? this : new CombinedModifier(this, other);
    }

    @Override
    public final ModifierBase c(Modifier other) {
        return then(other);
    }

    /** first.then(second) for any modifier, as a ModifierBase. */
    public static ModifierBase chain(Modifier first, Modifier second) {
        return first instanceof ModifierBase ? ((ModifierBase) first).then(second) : new CombinedModifier(first, second);
    }

    /** The elements of any modifier; a modifier that is not a ModifierBase counts as one element. */
    public static void flatten(Modifier modifier, List<Object> out) {
        if (modifier instanceof ModifierBase) {
            ((ModifierBase) modifier).collect(out);
        } else if (modifier != null) {
            out.add(modifier);
        }
    }
}
