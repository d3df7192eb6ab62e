/*
 * Stand-in for Compose's TraversableNode: a modifier node found by the traverse walks through its
 * key (nodes of one kind share a key).
 */
package unnamed;

public interface KeyedModifier {
    Object traverseKey();
}
