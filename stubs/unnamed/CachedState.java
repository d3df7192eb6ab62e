/*
 * Stand-in for DataStore's in-memory cache: a state flow of the store's state (InitialState.UNREAD,
 * DataReady, ReadFailure or ClosedState) that the data flow follows.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CachedState {
    public Object state;

    @SuppressWarnings("unchecked")
    public MutableStateFlow<Object> flow() {
        return (MutableStateFlow<Object>) state;
    }

    public Object current() {
        return flow().getValue();
    }

    /**
     * Takes next unless the cache already knows better, as DataStore's tryUpdate: a closed store
     * stays closed, a value gives way only to a newer version or to closing, and an unread or
     * failed state takes anything. Returns the state now cached.
     */
    public Object tryUpdate(Object next) {
        MutableStateFlow<Object> flow = flow();
        while (true) {
            Object cached = flow.getValue();
            Object updated = next;
            if (cached instanceof ClosedState) {
                updated = cached;
            } else if (cached instanceof DataReady && !(next instanceof ClosedState)
                    && !(next instanceof DataReady && ((DataReady) next).version > ((DataReady) cached).version)) {
                updated = cached;
            }
            if (flow.compareAndSet(cached, updated)) {
                return updated;
            }
        }
    }
}
