/*
 * Stand-in for the suspend lambda that runBlocking runs to wait for a future: suspends until the
 * future is done, then answers its value or throws its failure. Kind 18 is the only kind built.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BlockingCall implements BinaryAction {
    public final byte kind;
    public final ResultFuture future;

    /** completion is unused: each invoke gets its own continuation. */
    public BlockingCall(ResultFuture future, Continuation completion, byte kind) {
        this.kind = kind;
        this.future = future;
    }

    /** invoke(scope, continuation): the future's value, or COROUTINE_SUSPENDED until it is done. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return future.await((Continuation) continuation);
    }
}
