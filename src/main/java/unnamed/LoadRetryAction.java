/*
 * Retry callbacks by kind: 0 asks the loader f to load again.
 */
package unnamed;

public final class LoadRetryAction implements mw0 {
    public final byte kind;
    public RetryableLoad f;

    public LoadRetryAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        f.retry();
        return kotlin.Unit.INSTANCE;
    }
}
