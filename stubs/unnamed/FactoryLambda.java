/*
 * Stand-in for Compose's merged () -> T lambdas that make nodes and default values, chosen by kind.
 * Kind 0 is ComposeUiNode.Constructor: a new layout node (TreeNode). Kind 3 makes a node through
 * the owner factory it points back at (a node delegate's factory).
 */
package unnamed;

public final class FactoryLambda implements NodeFactory, NodeConstructor, NodeCreator {
    public final byte kind;
    public Object owner;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 0:
                return new TreeNode();
            case 3:
                return ((NodeFactory) owner).compute();
            default:
                throw new IllegalStateException("FactoryLambda kind " + kind + " is not written yet");
        }
    }
}
