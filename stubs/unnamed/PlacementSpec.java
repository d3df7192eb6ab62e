/*
 * Stand-in for the Compose UI type of the third value of ComposableWrapper's five-value entry;
 * nothing in the tree builds or reads one.
 */
package unnamed;

public interface PlacementSpec {
}
