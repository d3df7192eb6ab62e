/*
 * Stand-in for Compose's Composer under the name BinaryActionAdapter casts to (no members called).
 */
package unnamed;

public interface ComposeContext {
}
