/*
 * Stand-in for kotlin's ContinuationImpl as the decompiled suspend functions' frames extend it. A
 * continuation made by kotlin becomes one through of(), which hands the frame's result straight on
 * to it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation2 completion) {
        super(completion);
    }

    private Continuation2(Continuation<?> completion, boolean adapted) {
        super(ContinuationAdapter.of(completion));
    }

    @SuppressWarnings("unchecked")
    public static Continuation2 of(Continuation<?> continuation) {
        if (continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        return new Continuation2(continuation, true) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
