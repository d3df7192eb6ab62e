/*
 * Stand-in for the Compose state that supplies a fraction (0 at the start, 1 at the end) from which
 * a length is interpolated, for example a collapsing bar's padding.
 */
package unnamed;

public interface DensityProvider {
    float current();
}
