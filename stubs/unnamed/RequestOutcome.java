/*
 * Stand-in for the image loader's ImageResult: how an image request ended.
 */
package unnamed;

public interface RequestOutcome {
}
