/*
 * Stand-in for the Android prefetch scheduler's frame budget: the time (System.nanoTime) the work
 * of the current frame must end by.
 */
package unnamed;

public final class p9 {
    public long deadlineNanos;
}
