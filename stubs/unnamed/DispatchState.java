/*
 * Stand-in for the interop filter's dispatch state: unknown until the down event is answered.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
