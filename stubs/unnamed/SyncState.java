/*
 * Stand-in for AndroidX FullyDrawnReporter: the reporters still drawing, under a lock.
 */
package unnamed;

import java.util.List;

public final class SyncState {
    public Object lock;
    public List entries;
}
