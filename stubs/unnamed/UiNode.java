/*
 * Stand-in for Compose's Modifier.Node, the base of the nodes modifier elements create. Its
 * NODE_FACTORY is ComposeUiNode.Constructor: the () -> layout node function given to createNode.
 */
package unnamed;

public abstract class UiNode {
    public static final FactoryLambda NODE_FACTORY = new FactoryLambda((byte) 0);
}
