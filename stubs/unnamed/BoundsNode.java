/*
 * Stand-in for a Compose modifier node that reports its own bounds: whether it is attached and the
 * layer it was last placed and drawn in.
 */
package unnamed;

public final class BoundsNode {
    public boolean attached;
    public LayoutLayer layer;
}
