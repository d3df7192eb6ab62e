/*
 * Stand-in for kotlinx's StandaloneCoroutine under the name Coroutines.launch and BackgroundImageJob
 * give it: the Job of a coroutine started by Coroutines.launch, an active ErrorForwarder (the
 * first commit's StandaloneCoroutine), so a failure nobody awaits goes to the context's exception
 * handler, as launch does.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ActiveJob extends ErrorForwarder {
    public ActiveJob(CoroutineContext context) {
        super(context, true);
    }
}
