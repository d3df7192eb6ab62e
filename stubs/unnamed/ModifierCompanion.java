/*
 * Stand-in for the type of Compose's Modifier companion object (the empty modifier); it is a
 * modifier under every name the callers use.
 */
package unnamed;

public interface ModifierCompanion extends UiModifier, ChainableModifier, ComposeModifier, ModifierChain {
}
