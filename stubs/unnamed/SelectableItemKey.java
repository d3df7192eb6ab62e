/*
 * Stand-in for a selectable item's key under a letter name (ComposableLambdaHost case 10 compares
 * two of them with equals).
 */
package unnamed;

public interface SelectableItemKey {
}
