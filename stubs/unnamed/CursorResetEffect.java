/*
 * Stand-in for Compose's suspend lambdas under a letter name, by kind: 21 is the text cursor's
 * effect on a text or selection change, which shows the cursor again (alpha 1) at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CursorResetEffect extends SuspendLambda implements TwoArgFunction {
    public final Object cursorAnimation;
    public final byte kind;

    public CursorResetEffect(Object cursorAnimation, Continuation continuation, byte kind) {
        super(2, continuation);
        this.cursorAnimation = cursorAnimation;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CursorResetEffect(cursorAnimation, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CursorResetEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        ((CursorBlinkState) cursorAnimation).cursorAlpha.setValue(1.0F);
        return kotlin.Unit.INSTANCE;
    }
}
