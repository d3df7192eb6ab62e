/*
 * Stand-in for Compose's suspend lambdas under a letter name, by kind: 21 is the text cursor's
 * effect on a text or selection change, which shows the cursor again (alpha 1) at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CursorResetEffect extends SuspendLambda implements TwoArgFunction {
    public final Object f;
    public final byte kind;

    public CursorResetEffect(Object f, Continuation continuation, byte kind) {
        super(2, continuation);
        this.f = f;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CursorResetEffect(f, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CursorResetEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        ((CursorBlinkState) f).c.setValue(1.0F);
        return kotlin.Unit.INSTANCE;
    }
}
