/*
 * Stand-in for the density face PositionArranger implements next to Arrangement: a vertical
 * offset, and a point turned into a packed pair of floats.
 */
package unnamed;

public interface DensityScope {
    float getOffsetY();

    long packCoordinates(float x, float y);
}
