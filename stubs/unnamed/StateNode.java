/*
 * Stand-in for the node a StateElement makes: the element's handle, callback and axis, and
 * whether it is attached to its handle.
 */
package unnamed;

public final class StateNode extends UiNode {
    public StateHandle handle;
    public BinaryAction callback;
    public Axis axis;
    public boolean attached;
}
