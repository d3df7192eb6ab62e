/*
 * Stand-in for Compose's CombinedModifier: outer's elements, then inner's.
 */
package unnamed;

import java.util.List;

/**
 * Equality here is identity, where Compose's CombinedModifier compares outer and inner.
 */
public final class CombinedModifier extends ModifierBase {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    void collect(List<Object> out) {
        flatten(outer, out);
        flatten(inner, out);
    }
}
