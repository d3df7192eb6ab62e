/*
 * Stand-in for the run state a ShutdownHost moves to when it stops.
 */
package unnamed;

public enum RunState {
    ShuttingDown,
    ShutDown
}
