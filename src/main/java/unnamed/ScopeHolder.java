/*
 * Wraps a coroutine context: closing the holder cancels that context, and getScope returns the
 * same context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

public final class ScopeHolder implements AutoCloseable, ContextOwner {
    public CoroutineContext scope;

    @Override
    public final void close() {
        JobKt.cancel(this.scope, null);
    }

    @Override
    public final CoroutineContext getScope() {
        return this.scope;
    }
}
