/*
 * Stand-in for the image loader's Target: told when a request starts (with its placeholder), fails
 * (with its error image) and succeeds (with the result). Each image may be null; by default
 * nothing happens.
 */
package unnamed;

public interface ImageTarget {
    default void onStart(LoadedImage image) {
    }

    default void onError(LoadedImage image) {
    }

    default void onSuccess(LoadedImage image) {
    }
}
