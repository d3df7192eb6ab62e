/*
 * Stand-in for the concrete styled modifier node the callers create.
 */
package unnamed;

public final class StyledNodeImpl extends StyledNode {
}
