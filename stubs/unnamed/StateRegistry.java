/*
 * Stand-in for Compose's SaveableStateRegistry as the parent a RegistryEntry is made under.
 */
package unnamed;

public interface StateRegistry {
}
