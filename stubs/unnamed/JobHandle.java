/*
 * Stand-in for kotlinx.coroutines.Job as found in a context: the entry for a real Job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class JobHandle extends ContextEntry {
    public final Job job;

    public JobHandle(Job job) {
        super(job);
        this.job = job;
    }

    /** Job.invokeOnCompletion: the handler, a (Throwable?) -> Unit, runs once the job completes. */
    public DisposableHandle onCompletion(Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(handler);
    }

    public void cancel(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    /** Job.invokeOnCompletion with a handler of the app's function type. */
    public DisposableHandle invokeOnCompletion(ObjectAction handler) {
        return job.invokeOnCompletion(cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
    }
}
