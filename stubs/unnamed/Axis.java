/*
 * Stand-in for Compose's Orientation: the axis a scroll or drag follows.
 */
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}
