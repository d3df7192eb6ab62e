/*
 * Stand-in for the parameters a ShapeSpec is built from: limit is the corner size in dp (positive
 * infinity rounds each corner as far as the shape allows) and style the corner style.
 */
package unnamed;

public final class ShapeSpecBuilder {
    public float limit;
    public ShapeStyle style = ShapeStyle.DEFAULT;
}
