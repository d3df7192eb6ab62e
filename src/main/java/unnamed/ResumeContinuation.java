/*
 * Resumes a suspended settle call: it stores the delivered value in result, sets the sign bit of
 * label, then calls settle on the owning controller with 0, null and this frame.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final SettleController owner;

    public ResumeContinuation(SettleController controller, Continuation2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.settle(0.0f, null, this);
    }
}
