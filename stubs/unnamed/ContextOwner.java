/*
 * Stand-in for a holder of a coroutine context (the scope ScopeHolder gives).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextOwner {
    CoroutineContext getScope();
}
