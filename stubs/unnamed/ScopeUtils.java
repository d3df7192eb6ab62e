/*
 * Stand-in for kotlinx's CoroutineScope(context) factory and CoroutineScope.cancel(cause).
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** A scope over context, with a new Job added when context has none. */
    public static DefaultSettings create(CoroutineContext context) {
        return new DefaultSettings(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** Cancels the scope's Job and with it every coroutine launched in the scope. */
    public static void cancel(DefaultSettings scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
