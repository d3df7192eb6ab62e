/*
 * Stand-in for the type of Compose's Modifier companion object under another name.
 */
package unnamed;

public interface ModifierCompanionType extends ModifierCompanion {
}
