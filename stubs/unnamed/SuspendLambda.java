/*
 * Stand-in for kotlin's SuspendLambda as the decompiled suspend lambdas extend it under its own
 * name: create takes the completion first. Started by kotlinx (launch, flow builders) through
 * kotlin's own create.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, ContinuationAdapter.of(completion));
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) create((Continuation) completion, value);
    }
}
