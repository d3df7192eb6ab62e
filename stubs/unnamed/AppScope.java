/*
 * Stand-in for kotlinx.coroutines.CoroutineScope as built by CoroutineScope(context): the scope's
 * context, which always holds a Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class AppScope implements CoroutineScope {
    public final ContextSet context;

    public AppScope(ContextSet context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context.delegate;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
