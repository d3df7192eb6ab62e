/*
 * Stand-in for the scroll handle a TouchController keeps for the gesture it tracks.
 */
package unnamed;

public interface ScrollerHandle {
}
