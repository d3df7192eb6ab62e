/*
 * Stand-in for the part of Compose's Recomposer that its shutdown completion updates: the lock,
 * the cause it closed with and its run state (null while running).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownHost {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final AtomicReference<RunState> runState = new AtomicReference<>();
}
