/*
 * A holder of one target. Kind 9 is the state store's initializer: it answers what its target
 * (the InitialStateProvider) produces. Kinds 11 and 25 only hold their target for the HTTP
 * config and the repository.
 */
package unnamed;

public final class DelegateHolder implements Producer {
    public final byte kind;
    public Object target;

    public DelegateHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if (kind != 9) {
            throw new IllegalStateException("DelegateHolder kind " + kind + " produces nothing");
        }
        return ((kotlin.jvm.functions.Function0<?>) target).invoke();
    }
}
