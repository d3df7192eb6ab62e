/*
 * Stand-in for a launched effect's block under a letter name (ComposableLambdaHost case 10): moves
 * the item's alpha to 0 when it becomes the selection (1 otherwise) with spec, then, once a
 * selected item has faded out, runs onFinished.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class SelectionFadeEffect extends SuspendLambda implements TwoArgFunction {
    public final FloatAnimatable alpha;
    public final boolean selected;
    public final FiniteAnimSpec spec;
    public final Function0 onFinished;
    private int label;

    public SelectionFadeEffect(FloatAnimatable alpha, boolean selected, FiniteAnimSpec spec, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.alpha = alpha;
        this.selected = selected;
        this.spec = spec;
        this.onFinished = onFinished;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SelectionFadeEffect(alpha, selected, spec, onFinished, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SelectionFadeEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object moved = alpha.animateTo(selected ? 0.0F : 1.0F, spec, this);
            if (moved == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return moved;
            }
        }
        if (selected) {
            onFinished.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
