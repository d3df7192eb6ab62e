/*
 * Stand-in for the AndroidX edge-to-edge implementation type, by which the marker view that
 * re-applies the bar styles is found among the decor view's children.
 */
package unnamed;

public interface EdgeToEdgeStyler {
}
