/*
 * Stand-in for the suspend lambda that runs a suspend (CoroutineScope) -> T block and settles a
 * future with its outcome: the value, or the failure it threw (cancellation included). Kind 8 is
 * the only kind built.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BlockingAwait extends SuspendLambda implements BinaryAction {
    public final byte kind;
    public final ResultFuture future;
    public final BinaryAction block;
    private Object scope;
    private int label;

    public BlockingAwait(ResultFuture future, BinaryAction block, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.future = future;
        this.block = block;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        BlockingAwait body = new BlockingAwait(future, block, completion, kind);
        body.scope = value;
        return body;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BlockingAwait) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object value;
        try {
            if (label == 0) {
                Throws.throwOnFailure(result);
                label = 1;
                value = block.invoke(scope, this);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
            } else {
                Throws.throwOnFailure(result);
                value = result;
            }
        } catch (Throwable failure) {
            future.fail(failure);
            return kotlin.Unit.INSTANCE;
        }
        future.complete(value);
        return kotlin.Unit.INSTANCE;
    }
}
