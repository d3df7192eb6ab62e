/*
 * Stand-in for the state a TouchController keeps of the gesture it tracks.
 */
package unnamed;

public interface TrackerState {
}
