/*
 * Stand-in for SubcomposeLayoutState's NodeState: one subcomposed slot; dirty asks for its content
 * to be composed again before the next measure.
 */
package unnamed;

public final class SlotInfo {
    public Object slotId;
    public boolean dirty;
}
