/*
 * Stand-in for the receiver scope of a labelled item's content under a letter name.
 */
package unnamed;

public interface LabeledItemScope {
}
