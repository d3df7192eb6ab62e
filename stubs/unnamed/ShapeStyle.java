/*
 * Stand-in for the corner style a Compose shape is built with: DEFAULT rounds its corners.
 */
package unnamed;

public enum ShapeStyle {
    DEFAULT
}
