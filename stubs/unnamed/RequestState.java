/*
 * Stand-in for the image loader's painter state (empty, loading, success or error).
 */
package unnamed;

public interface RequestState {
}
