/*
 * Stand-in for WorkManager's WorkManagerTaskExecutor: the serial queue for WorkManager's own
 * bookkeeping (enqueue, scheduling, start and stop) and a coroutine dispatcher over that queue.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class WorkTaskExecutor {
    public final SerialTaskExecutor serialExecutor;
    public final CoroutineDispatcher dispatcher;

    public WorkTaskExecutor(Executor backgroundExecutor) {
        serialExecutor = new SerialTaskExecutor(backgroundExecutor);
        dispatcher = ExecutorsKt.from(serialExecutor);
    }
}
