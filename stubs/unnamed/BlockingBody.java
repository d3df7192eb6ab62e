/*
 * Stand-in for the block given to kotlinx's runInterruptible: blocking code run on the calling
 * thread, which the job's cancellation interrupts.
 */
package unnamed;

public interface BlockingBody {
    Object run();
}
