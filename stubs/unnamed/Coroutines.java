/*
 * Stand-in for kotlinx's launch in its $default form (bit 0 of mask: empty context, bit 1: start
 * DEFAULT), answering the started coroutine's ActiveJob; block is a suspend (CoroutineScope) ->
 * Unit lambda object. startWith launches under a given parent Job on a given dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static ActiveJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        ActiveJob job = new ActiveJob(CoroutineContextKt.newCoroutineContext(scope, context));
        job.start(start, job, (Function2) block);
        return job;
    }

    /** Starts block on dispatcher as a child of parent (none when null). */
    public static ActiveJob startWith(CoroutineContext dispatcher, Job parent, CoroutineStart start, Object block) {
        return launch(GlobalScope.INSTANCE, parent == null ? dispatcher : dispatcher.plus(parent), start, block, 0);
    }
}
