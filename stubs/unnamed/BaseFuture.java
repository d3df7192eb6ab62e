/*
 * Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture: a future completed once by
 * its producer, with listeners run on a given executor when it completes. java.util.concurrent's
 * CompletableFuture does the work.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class BaseFuture<V> extends CompletableFuture<V> {

    /** Runs the listener on the executor once the future is done, at once if it already is. */
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }

    /**
     * Waits for the future even when interrupted, then restores the interrupt flag. A failure
     * arrives as ExecutionException, a cancellation as CancellationException.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
