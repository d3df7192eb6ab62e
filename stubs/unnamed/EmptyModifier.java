/*
 * Stand-in for Compose's Modifier companion object: the empty modifier. then returns the other
 * modifier itself. One instance, also reached as EmptyModifierHolder.b, ModifierRoot.EMPTY and Modifier.Companion.
 */
package unnamed;

import java.util.List;

public final class EmptyModifier extends ModifierBase implements ModifierCompanion, ModifierCompanionType, EmptyModifierHolder {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    void collect(List<Object> out) {
    }

    @Override
    public ModifierBase then(Modifier other) {
        return other instanceof ModifierBase ? (ModifierBase) other : new CombinedModifier(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
