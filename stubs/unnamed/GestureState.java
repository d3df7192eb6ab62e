/*
 * Stand-in for the navigationevent library's NavigationEventTransitionState: the state of a back
 * gesture (InProgressState is the one in progress).
 */
package unnamed;

public abstract class GestureState {
}
