package unnamed;

public class ErrorForwarder extends AbstractHandler {

    @Override
    public final boolean handleJobError(Throwable th) {
        Errors.handle(context, th);
        return true;
    }

    public ErrorForwarder(CoroutineContext coroutineContext, boolean z) {
        // Construction is passed straight to AbstractHandler.
        super(coroutineContext, z);
    }
}
