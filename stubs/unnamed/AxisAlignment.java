/*
 * Stand-in for Compose's Alignment under another name: the two-dimensional alignment an expand or
 * shrink transition grows from.
 */
package unnamed;

public interface AxisAlignment extends BoxAlignment {
}
