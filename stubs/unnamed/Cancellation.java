/*
 * Stand-in for kotlinx.coroutines' ensureActive: throws when the context's job is cancelled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class Cancellation {
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
