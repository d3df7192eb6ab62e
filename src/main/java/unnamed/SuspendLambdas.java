/*
 * The navigation screen's launched blocks, by kind. 7: while the screen is composed, each failure
 * the controller reports (the view model's events) is shown through the HostState, its message in
 * the current context's words (WallpaperLabels.getFailureMessage); one at a time, in order.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendLambdas extends SuspendLambda implements Callback2, FlowCollector<Object> {
    public final AppViewModel viewModel;
    public final HostState hostState;
    public final ValueState contextState;
    public final byte kind;
    public int label;

    public SuspendLambdas(AppViewModel viewModel, HostState hostState, ValueState contextState, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.hostState = hostState;
        this.contextState = contextState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendLambdas) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendLambdas(viewModel, hostState, contextState, completion, kind);
    }

    /** Collects the events until the screen leaves the composition; the flow never completes. */
    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 7) {
            throw new IllegalStateException("SuspendLambdas kind " + kind);
        }
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object collected = viewModel.events.collect(this, this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Context context = (Context) contextState.getValue();
        String message = WallpaperLabels.getFailureMessage((Failure) value, context.getResources());
        return hostState.showSnackbar(message, continuation);
    }
}
