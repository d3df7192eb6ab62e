/*
 * Stand-in for OkHttp's connection-pool closer task: closes the connection idle longest once it has
 * been idle past keepAliveNanos, and tells the queue when to run again.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.connection.RealConnection;

public final class CleanupTask extends Task {
    public final ConnectionPoolState pool;

    public CleanupTask(ConnectionPoolState pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    /**
     * 0 after closing one (run again at once), the wait until the oldest idle connection expires,
     * keepAliveNanos when all are in use, or -1 for an empty pool (not rescheduled).
     */
    @Override
    public long runOnce() {
        long now = System.nanoTime();
        int inUse = 0;
        RealConnection oldest = null;
        long oldestIdleAt = Long.MAX_VALUE;
        for (Object item : pool.connections) {
            RealConnection connection = (RealConnection) item;
            synchronized (connection) {
                if (!connection.getCalls().isEmpty()) {
                    inUse++;
                } else if (connection.getIdleAtNs() < oldestIdleAt) {
                    oldestIdleAt = connection.getIdleAtNs();
                    oldest = connection;
                }
            }
        }
        if (oldest != null) {
            long idle = now - oldestIdleAt;
            if (idle < pool.keepAliveNanos) {
                return pool.keepAliveNanos - idle;
            }
            synchronized (oldest) {
                // A call may have taken it since the scan; then it stays.
                if (!oldest.getCalls().isEmpty() || oldest.getIdleAtNs() != oldestIdleAt) {
                    return 0L;
                }
                oldest.setNoNewExchanges(true);
                pool.connections.remove(oldest);
            }
            try {
                oldest.socket().close();
            } catch (IOException ignored) {
            }
            return 0L;
        }
        return inUse > 0 ? pool.keepAliveNanos : -1L;
    }
}
