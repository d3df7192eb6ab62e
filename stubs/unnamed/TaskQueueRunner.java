/*
 * Stand-in for OkHttp's TaskRunner: the shared runner whose queues run OkHttp's background tasks.
 */
package unnamed;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public final class TaskQueueRunner {
    public static final TaskQueueRunner INSTANCE = new TaskQueueRunner(TaskRunner.INSTANCE);

    public final TaskRunner runner;

    public TaskQueueRunner(TaskRunner runner) {
        this.runner = runner;
    }

    public TaskQueue newQueue() {
        return runner.newQueue();
    }
}
