/*
 * Stand-in for AndroidX CallbackToFutureAdapter.SafeFuture: the future an Operation hands out,
 * forwarding to the BaseFuture in delegate that the work runtime completes.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Only a plain Future here, with no addListener, unlike the real SafeFuture, which is a
 * ListenableFuture.
 */
public final class OperationFuture implements Future<Object> {
    public final BaseFuture<Object> delegate;

    public OperationFuture(BaseFuture<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
