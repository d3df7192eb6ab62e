/*
 * Stand-in for the state a StateElement's node follows; elements compare it by equals.
 */
package unnamed;

public interface StateHandle {
}
