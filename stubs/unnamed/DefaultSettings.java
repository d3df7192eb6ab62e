/*
 * Stand-in for kotlinx.coroutines.CoroutineScope as CoroutineScope(context) builds it: a scope over
 * a context that always holds a Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultSettings implements Scope {
    public final CoroutineContext context;

    public DefaultSettings(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
