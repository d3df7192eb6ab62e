/*
 * Stand-in for Compose's ComposedModifierKt under another name: materialize returns the modifier
 * (composed modifiers are never built here).
 */
package unnamed;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static <M extends Modifier> M materialize(ComposerImpl composer, M modifier) {
        return modifier;
    }
}
