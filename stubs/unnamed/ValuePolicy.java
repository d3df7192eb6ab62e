/*
 * Stand-in for Compose's SnapshotMutationPolicy as ProvidedValue keeps it; nothing calls it.
 */
package unnamed;

public interface ValuePolicy {
}
