/*
 * Stand-in for kotlinx.coroutines.CoroutineScope(context): a scope over the context, with a new Job
 * added when the context has none.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static AppScope create(CoroutineContext context) {
        if (context instanceof ContextSet) {
            context = ((ContextSet) context).delegate;
        }
        return new AppScope(new ContextSet(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext()));
    }
}
