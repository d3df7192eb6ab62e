/*
 * Stand-in for Compose's Alignment.Vertical: the y of a child of the given height in the space.
 */
package unnamed;

public interface VerticalAlign {
    int align(int size, int space);
}
