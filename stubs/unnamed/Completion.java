/*
 * Stand-in for what a finished task hands its ResultChannel.
 */
package unnamed;

public interface Completion {
}
