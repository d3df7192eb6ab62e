/*
 * Stand-in for a scrollable node's state as drag handling reads it: its axis.
 */
package unnamed;

public final class ScrollState {
    public Axis orientation = Axis.Vertical;
}
