/*
 * Stand-in for the Android prefetch scheduler's frame budget: the time (System.nanoTime) the work
 * of the current frame must end by.
 */
package unnamed;

public final class FrameDeadline {
    public long deadlineNanos;
}
