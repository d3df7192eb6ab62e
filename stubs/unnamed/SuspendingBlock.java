/*
 * Stand-in for kotlin's SuspendLambda as the decompiled suspend lambdas extend it: create takes the
 * completion first. Started by kotlinx (launch, flow builders) through kotlin's own create.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendingBlock extends SuspendLambda implements ResumeHandle {
    public SuspendingBlock(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Object) create(ContinuationAdapter.of(completion), value);
    }
}
