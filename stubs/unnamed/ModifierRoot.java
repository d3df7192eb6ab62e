/*
 * Stand-in for Compose's Modifier companion under another name: EMPTY is the empty modifier.
 */
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;

    private ModifierRoot() {
    }
}
