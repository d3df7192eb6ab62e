/*
 * Stand-in for a Compose node's coroutine scope: the scope launched work runs in, active until it is
 * cancelled.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class HostScope {
    public CoroutineScope scope;

    public boolean isActive() {
        return CoroutineScopeKt.isActive(scope);
    }
}
