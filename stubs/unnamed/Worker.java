/*
 * Stand-in for WorkManager's Worker: the base class of the class a work request names. The
 * stand-in builds it through its public (Context, WorkerParams) constructor, with the application
 * context, and calls doWork once on a background thread. true means success; false or a thrown
 * exception means failure.
 */
package unnamed;

import android.content.Context;

public abstract class Worker {
    public final Context context;
    public final WorkerParams params;
    private volatile boolean stopped;

    protected Worker(Context context, WorkerParams params) {
        this.context = context;
        this.params = params;
    }

    public abstract boolean doWork() throws Exception;

    /**
     * True once the run was cancelled (its work replaced) or stopped; the running thread is also
     * interrupted, and whatever doWork returns afterwards is ignored.
     */
    public final boolean isStopped() {
        return stopped;
    }

    final void stop() {
        stopped = true;
    }
}
