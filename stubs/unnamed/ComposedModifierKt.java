/*
 * Stand-in for Compose's ComposedModifierKt: materialize returns the modifier (composed modifiers
 * are never built here).
 */
package unnamed;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static <M extends Modifier> M materialize(ComposerImpl composer, M modifier) {
        return modifier;
    }
}
