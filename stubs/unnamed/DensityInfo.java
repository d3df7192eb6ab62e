/*
 * Stand-in for Compose's Density as window insets take it (InsetsSource): pixels per dp.
 */
package unnamed;

public interface DensityInfo {
    float getDensity();
}
