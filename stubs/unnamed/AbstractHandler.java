/*
 * Stand-in for kotlinx's AbstractCoroutine as ErrorForwarder (StandaloneCoroutine) extends it: a
 * coroutine's job in its context; a failure nobody awaits goes to handleJobError.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class AbstractHandler extends AbstractCoroutine<kotlin.Unit> {
    public final CoroutineContext context;

    public AbstractHandler(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    public abstract boolean handleJobError(Throwable exception);

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleJobError(exception);
    }
}
