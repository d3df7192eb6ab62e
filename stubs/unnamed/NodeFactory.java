/*
 * Stand-in for a Compose node constructor (ComposeUiNode.Constructor, a () -> node function), as
 * passed to createNode and kept by node delegates. COMPANION is ComposeUiNode's companion object.
 */
package unnamed;

public interface NodeFactory extends Producer {
    UiNodeFactory COMPANION = UiNodeFactory.INSTANCE;
}
