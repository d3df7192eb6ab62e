/*
 * Stand-in for kotlinx.coroutines.Job as launch returns it: isActive and cancel(cause).
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class TaskHandle {
    public final Job job;

    public TaskHandle(Job job) {
        this.job = job;
    }

    /** Job.isActive: started and neither completed nor cancelled. */
    public boolean isRunning() {
        return job.isActive();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
