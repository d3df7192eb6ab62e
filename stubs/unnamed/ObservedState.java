/*
 * Stand-in for a state whose pending changes (flags) are dispatched to onChange, a suspend
 * (Int) -> Unit lambda given the change's code: 0 reload, 1 refresh, 2 reset, 3 the flow's flag.
 */
package unnamed;

public final class ObservedState {
    public ChangeFlags flags;
    public BinaryAction onChange;
}
