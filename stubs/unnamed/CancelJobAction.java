/*
 * Stand-in for the suspend lambda a JobSlot start launches: cancels the previous job (when there is
 * one) and waits for it to end, then runs the slot's work in its own scope. Kind 2 is the only kind
 * built.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.JobKt;

public final class CancelJobAction extends SuspendLambda implements BinaryAction {
    public final byte kind;
    public final ActiveJob previous;
    public final JobSlot jobSlot;
    private Object scope;
    private int label;

    public CancelJobAction(ActiveJob previous, JobSlot jobSlot, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.previous = previous;
        this.jobSlot = jobSlot;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        CancelJobAction action = new CancelJobAction(previous, jobSlot, completion, kind);
        action.scope = value;
        return action;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CancelJobAction) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                Throws.throwOnFailure(result);
                label = 1;
                if (previous != null && JobKt.cancelAndJoin(previous, this) == suspended) {
                    return suspended;
                }
                // fall through: the previous job has ended
            case 1:
                Throws.throwOnFailure(result);
                label = 2;
                if (jobSlot.work.invoke(scope, this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Throws.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
