/*
 * Stand-in for a restartable job: slot holds the ActiveJob now running work, a suspend
 * (CoroutineScope) -> Unit lambda. Each start (BackgroundImageJob state 0) takes the running job
 * out, and a new job cancels it, waits for it to end, and runs work again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobSlot {
    public final AtomicReference<ActiveJob> slot = new AtomicReference<>();
    public BinaryAction work;
}
