/*
 * Stand-in for the navigationevent library's NavigationEvent: one event of a back gesture, which
 * InProgressState keeps as its latest.
 */
package unnamed;

public final class GestureEvent {
}
