/*
 * Stand-in for Compose's ComposedModifierKt under another name: materialize returns the modifier
 * (composed modifiers are never built here).
 */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static <M extends Modifier> M materialize(ComposerImpl composer, M modifier) {
        return modifier;
    }

    /** Compose's Modifier.selectable(selected, enabled = true, role, onClick) (Part 4). */
    public static ModifierBase selectable(Modifier modifier, boolean selected, SemanticRole role, kotlin.jvm.functions.Function0 onClick) {
        return ClickElement.selectable(modifier, selected, true, role, onClick);
    }
}
