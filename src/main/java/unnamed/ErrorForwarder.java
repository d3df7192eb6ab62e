/*
 * Handler that forwards each job error to the coroutine exception handler for its context, then
 * returns true to report it handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorForwarder extends AbstractHandler {

    @Override
    public final boolean handleJobError(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
        return true;
    }

    public ErrorForwarder(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
