/*
 * Stand-in for a Compose modifier node that is taken off its layout node: a pending action it may
 * still run, and the flags the detach raises (redraw needed, node invalidated).
 */
package unnamed;

public class DetachableNode {
    public Object pendingAction;
    public boolean drawPending;
    public boolean invalidated;
}
