/*
 * Stand-in for the type of Compose's Modifier companion object under another name; b is the
 * empty modifier.
 */
package unnamed;

public interface EmptyModifierHolder extends ModifierCompanionType {
    EmptyModifierHolder b = EmptyModifier.INSTANCE;
}
