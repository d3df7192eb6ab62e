/*
 * Stand-in for kotlinx's runBlocking as a blocking wait: runs call on the current thread as a child
 * of job (when there is one) and answers its result. An interrupt of the waiting thread throws
 * InterruptedException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class Blocking {
    private Blocking() {
    }

    public static Object await(Job job, BlockingCall call) throws InterruptedException {
        CoroutineContext context = job == null ? EmptyCoroutineContext.INSTANCE : job;
        return BuildersKt.runBlocking(context, call);
    }
}
