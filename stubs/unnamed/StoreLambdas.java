/*
 * Stand-in for the view-model-store entry decorator's onPop, by kind: 25 clears the popped entry's
 * store (its view models are closed).
 */
package unnamed;

public final class StoreLambdas implements Callback1 {
    public final byte kind;
    public ModelStoreHandle handle;

    public StoreLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contentKey) {
        if (kind != 25) {
            throw new IllegalStateException("StoreLambdas kind " + kind);
        }
        handle.clear(contentKey);
        return kotlin.Unit.INSTANCE;
    }
}
