/*
 * Stand-in for Compose's SnapshotStateObserver: one ObserverEntry per callback, and the sets of
 * changed states queued by the apply observer. hasPendingChanges drains the queue into the entries
 * and says whether any scope has to be told.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ChangeNotifier {
    public final Object lock = new Object();
    public boolean notifying;
    public final ArrayVector observers = new ArrayVector();
    private final ConcurrentLinkedQueue<Set<?>> pendingChanges = new ConcurrentLinkedQueue<>();

    /** The apply observer: the states changed by one applied snapshot. */
    public void stateChanged(Set<?> states) {
        pendingChanges.add(states);
    }

    public boolean hasPendingChanges() {
        boolean found = false;
        Set<?> states;
        while ((states = pendingChanges.poll()) != null) {
            synchronized (lock) {
                for (int i = 0; i < observers.size; i++) {
                    found |= ((ObserverEntry) observers.items[i]).recordChanges(states);
                }
            }
        }
        return found;
    }
}
