/*
 * Retry callbacks by kind: 0 asks the loader to load again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LoadRetryAction implements Function0<Object> {
    public final byte kind;
    public RetryableLoad loader;

    public LoadRetryAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        loader.retry();
        return kotlin.Unit.INSTANCE;
    }
}
