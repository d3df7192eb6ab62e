/*
 * Static helpers for ImageUiState.
 */
package unnamed;

public final class ImageUiStates {
    private ImageUiStates() {
    }

    /**
     * A copy of the state with the fields named in mask taken from the arguments (1 result, 2
     * painter) and the others kept.
     */
    public static ImageUiState copy(ImageUiState state, Object result, Object painter, int mask) {
        return new ImageUiState((mask & 1) != 0 ? result : state.result, (mask & 2) != 0 ? painter : state.painter);
    }
}
