/*
 * Stand-in for the image loader's request state as a view model holds it: the outcome of the last
 * load (null while loading) and the painter shown now (null for none).
 */
package unnamed;

public final class ImageUiState {
    public final Object result;
    public final Object painter;

    public ImageUiState(Object result, Object painter) {
        this.result = result;
        this.painter = painter;
    }
}
