/*
 * Stand-in for the node a DelegatingNode hands work to: it makes its delegated node from the factory
 * when first asked, and knows the delegating node it is attached to.
 */
package unnamed;

public final class NodeDelegate {
    public final Producer factory;
    public DelegateNode owner;
    private Object node;

    public NodeDelegate(Producer factory) {
        this.factory = factory;
    }

    public void attach(DelegateNode owner) {
        this.owner = owner;
    }

    public Object node() {
        if (node == null) {
            node = factory.compute();
        }
        return node;
    }
}
