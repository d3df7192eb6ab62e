/*
 * Stand-in for kotlinx's StandaloneCoroutine: the Job of a coroutine started by Coroutines.launch.
 * A failure nobody awaits goes to the context's exception handler, as launch does.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ActiveJob extends AbstractCoroutine<kotlin.Unit> {
    public ActiveJob(CoroutineContext context) {
        super(context, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
