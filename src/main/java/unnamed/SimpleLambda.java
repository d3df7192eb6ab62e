/*
 * Captureless lambdas by kind: 11 is the semantics block of TabContent's preview items, which adds
 * nothing of its own (the item's role and selection come from its selectable modifier).
 */
package unnamed;

public final class SimpleLambda implements UnaryAction {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        return kotlin.Unit.INSTANCE;
    }
}
