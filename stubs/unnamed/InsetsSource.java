/*
 * Stand-in for Compose's WindowInsets: the space (px) the system takes on each side.
 */
package unnamed;

public interface InsetsSource {
    int getLeft(DensityInfo density, Direction direction);

    int getTop(DensityInfo density);

    int getRight(DensityInfo density, Direction direction);

    int getBottom(DensityInfo density);
}
