/*
 * Stand-in for a node that places its child at a position (a packed IntOffset) read at placement.
 */
package unnamed;

public final class PositionNode {
    public long position;
}
