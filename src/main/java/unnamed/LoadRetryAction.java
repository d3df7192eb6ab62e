/*
 * Retry callbacks by kind: 0 asks the loader f to load again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LoadRetryAction implements Function0<Object> {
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
