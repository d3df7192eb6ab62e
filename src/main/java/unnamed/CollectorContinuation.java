/*
 * Continuation frame for collectSafely: stores the resumed result, sets the sign bit of label,
 * then re-enters collectSafely with itself.
 */
package unnamed;

public final class CollectorContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public BackupHolder flowCollector;

    public CollectorContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.collectSafely(null, null, this);
    }
}
