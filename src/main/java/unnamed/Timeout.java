/*
 * Tracks an optional absolute deadline and a relative timeout in nanoseconds. deadline and
 * clearDeadline set and drop the deadline, and deadlineNanoTime fails when none is set. timeout
 * stores milliseconds converted to nanoseconds, with 0 as the cleared state. throwIfReached checks
 * thread interruption first and only then the deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final TimeoutCompanion Companion = new TimeoutCompanion();
    /**
     * A separate flag lets any long, zero included, serve as a deadline value.
     */
    public boolean deadlineSet;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.deadlineSet = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanoTime() {
        if (this.deadlineSet) {
            return this.deadlineNanos;
        }
        IllegalStateHandler.report("No deadline");
        return 0L;
    }

    public Timeout deadline(long deadlineNanos) {
        this.deadlineSet = true;
        this.deadlineNanos = deadlineNanos;
        return this;
    }

    public boolean hasDeadline() {
        return this.deadlineSet;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (!Thread.currentThread().isInterrupted()) {
            // Comparing the difference with zero rather than the two values directly stays correct
            // when System.nanoTime wraps around.
            if (this.deadlineSet && this.deadlineNanos - System.nanoTime() <= 0) {
                throw new InterruptedIOException("deadline reached");
            }
            return;
        }
        // Interruption is reported before any deadline check and takes priority over it.
        throw new InterruptedIOException("interrupted");
    }

    public Timeout timeout(long timeoutMillis) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        // Zero is accepted and leaves the timeout the same as after clearTimeout; a negative value
        // fails, for example -5 gives the message "timeout < 0: -5".
        if (timeoutMillis >= 0) {
            this.timeoutNanos = unit.toNanos(timeoutMillis);
            return this;
        }
        IllegalStateHandler.illegalArgument(Helpers.concat("timeout < 0: ", timeoutMillis));
        return null;
    }
}
