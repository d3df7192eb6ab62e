/*
 * Stand-in for a launched effect's block under a letter name (ComposableLambdaHost case 10): moves
 * the item's scale to 0.8 when it becomes the selection (1 otherwise) with spec.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectionScaleEffect extends SuspendLambda implements TwoArgFunction {
    public final FloatAnimatable scale;
    public final boolean selected;
    public final FiniteAnimSpec spec;
    private int label;

    public SelectionScaleEffect(FloatAnimatable scale, boolean selected, FiniteAnimSpec spec, Continuation continuation) {
        super(2, continuation);
        this.scale = scale;
        this.selected = selected;
        this.spec = spec;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SelectionScaleEffect(scale, selected, spec, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SelectionScaleEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object moved = scale.animateTo(selected ? 0.8F : 1.0F, spec, this);
            if (moved == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return moved;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
