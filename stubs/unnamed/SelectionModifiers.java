/*
 * Stand-in for Compose's Modifier.selectableGroup(): marks the node as a group of selectable
 * items (semantics only).
 */
package unnamed;

public final class SelectionModifiers {
    private static final kotlin.jvm.functions.Function1<Object, Object> GROUP = config -> {
        ((SemanticsConfig) config).selectableGroup = true;
        return kotlin.Unit.INSTANCE;
    };

    private SelectionModifiers() {
    }

    public static ModifierBase selectableGroup(Modifier modifier) {
        return SemanticsModifiers.semantics(modifier, false, GROUP);
    }
}
