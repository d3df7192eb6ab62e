/*
 * Stand-in for Compose's TraversableNode.Companion.TraverseDescendantsAction: what a subtree walk
 * does after visiting a node.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
