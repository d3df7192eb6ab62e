/*
 * Stand-in for Compose's merged animation suspend lambdas, made as kotlin makes them (a
 * SuspendLambda whose invoke runs a fresh copy). Kind 8 moves an indicator (first) to its active
 * item's target with the given spec (second).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnimateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;

    @SuppressWarnings("unchecked")
    public AnimateTask(Object first, Object second, Continuation<?> completion, byte kind) {
        super(2, (Continuation<Object>) completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Object) new AnimateTask(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((AnimateTask) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 8) {
            throw new IllegalStateException("AnimateTask kind " + kind + " is not written yet");
        }
        IndicatorState state = (IndicatorState) first;
        IndicatorItem item = state.activeItem();
        if (item != null) {
            state.animatable.animateTo(item.target, (AnimSpec) second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
