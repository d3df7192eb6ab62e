/*
 * Stand-in for a Compose node constructor (ComposeUiNode.Constructor, a () -> node function), as
 * passed to createNode and kept by node delegates.
 */
package unnamed;

public interface NodeFactory extends Producer {
}
