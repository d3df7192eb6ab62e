/*
 * Resumption frame for ResultHandler.handle. It stores the resumed result and re-enters handle
 * with itself.
 */
package unnamed;

public final class HandleContinuation extends Continuation2 {
    public final ResultHandler owner;
    public Object result;
    public int label;

    public HandleContinuation(ResultHandler owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit, the Kotlin coroutine marker for a frame being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
