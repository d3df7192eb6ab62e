/*
 * Stand-in for one drag step: the delta (a packed Offset) and whether the direction is reversed.
 */
package unnamed;

public final class DragDelta {
    public long packed;
    public boolean reversed;
}
