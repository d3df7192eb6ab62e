/*
 * Stand-in for the kotlinx merge child: kind 0 sends every value of the flow in second to the
 * collector in first.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects the Flow in second into the FlowCollector in first, whatever kind holds, since kind is
 * only copied into new instances. Neither create nor invoke reads the lambda's argument.
 */
public final class ScopedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    private int label;

    @SuppressWarnings("unchecked")
    public ScopedTask(Object first, Object second, Continuation<?> completion, byte kind) {
        super(2, (Continuation<Object>) completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Object) new ScopedTask(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ScopedTask) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = ((kotlinx.coroutines.flow.Flow<Object>) second).collect((kotlinx.coroutines.flow.FlowCollector<Object>) first, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
