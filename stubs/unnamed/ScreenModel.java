/*
 * Stand-in for AndroidX ViewModel: a screen's state holder kept in a view-model store. Its scope
 * (viewModelScope: a supervisor job on the main looper) is made on first use; when its store is
 * cleared it is closed once: the scope is cancelled, then onCleared runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class ScreenModel implements AutoCloseable {
    private CoroutineScope scope;
    private boolean cleared;

    public final synchronized CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainDispatcher.INSTANCE));
            if (cleared) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    protected void onCleared() {
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (cleared) {
                return;
            }
            cleared = true;
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        onCleared();
    }
}
