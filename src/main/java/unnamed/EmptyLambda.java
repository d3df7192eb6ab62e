/*
 * The viewer's effect when none of its images is known (kind 1, a LaunchedEffect block): closes
 * the viewer by calling the close action in first.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyLambda extends SuspendLambda implements SuspendAction {
    public final byte kind;
    public final Object first;

    public EmptyLambda(Object first, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EmptyLambda(first, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EmptyLambda) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((Producer) first).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
