/*
 * Stand-in for the image loader's Dimension.Pixels: a request size dimension of a fixed number of
 * pixels.
 */
package unnamed;

public final class SizedDimension extends Dimension {
    public final int size;

    public SizedDimension(int size) {
        super(size);
        this.size = size;
    }
}
