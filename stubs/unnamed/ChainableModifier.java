/*
 * Stand-in for Compose's Modifier under another name, whose then is called c.
 */
package unnamed;

public interface ChainableModifier extends Modifier {
    ChainableModifier c(Modifier other);
}
