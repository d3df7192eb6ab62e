/*
 * Stand-in for the type of Compose's Modifier companion object under another name; b is the
 * empty modifier.
 */
package unnamed;

public interface xr1 extends ModifierCompanionType {
    xr1 b = EmptyModifier.INSTANCE;
}
