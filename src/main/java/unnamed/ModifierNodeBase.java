/*
 * A modifier node that carries owner, node and density references; withSelf ignores its argument
 * and returns this node.
 */
package unnamed;

public final class ModifierNodeBase extends UiNode implements SelfProvider {
    public NodeOwner owner;
    public NodeRef node;
    public DensityHolder density;

    @Override
    public final Object withSelf(Object target) {
        return this;
    }
}
