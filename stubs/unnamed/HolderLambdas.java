/*
 * Stand-in for the saveable-state entry decorator's onPop, by kind: 1 drops the state the holder
 * keeps for the popped content key.
 */
package unnamed;

public final class HolderLambdas implements Callback1 {
    public final byte kind;
    public SaveableHolder holder;

    public HolderLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contentKey) {
        if (kind != 1) {
            throw new IllegalStateException("HolderLambdas kind " + kind);
        }
        holder.removeState(contentKey);
        return kotlin.Unit.INSTANCE;
    }
}
