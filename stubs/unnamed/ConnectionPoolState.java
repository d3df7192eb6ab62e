/*
 * Stand-in for OkHttp's RealConnectionPool state: the pooled connections, how long an idle one is
 * kept, and the closer task that evicts the rest on its task queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.internal.concurrent.TaskQueue;

public final class ConnectionPoolState {
    public long keepAliveNanos;
    public TaskQueue queue;
    public CleanupTask cleanupTask;
    /** okhttp3.internal.connection.RealConnection objects. */
    public ConcurrentLinkedQueue connections;
}
