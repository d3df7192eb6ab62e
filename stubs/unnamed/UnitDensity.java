/*
 * Stand-in for Compose's Density under the name that turns dp into px (toPixels = Dp.toPx).
 */
package unnamed;

public interface UnitDensity {
    float toPixels(float dp);
}
