/*
 * Stand-in for the lazy initializer of a ModelStoreHandle's stores, by kind: 3 finds or puts the
 * handle's entry stores in the parent view-model store.
 */
package unnamed;

public final class HandleLambdas implements Producer {
    public final byte kind;
    public Object handle;

    public HandleLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if (kind != 3) {
            throw new IllegalStateException("HandleLambdas kind " + kind);
        }
        return ((ModelStoreHandle) handle).makeStores();
    }
}
