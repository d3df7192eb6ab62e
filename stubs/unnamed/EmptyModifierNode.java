/*
 * Stand-in for the node EmptyModifierElement creates: a modifier node that holds nothing.
 */
package unnamed;

public final class EmptyModifierNode extends UiNode {
}
