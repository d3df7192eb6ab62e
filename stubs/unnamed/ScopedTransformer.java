/*
 * Stand-in for the image loader's transform as a type of its own: AppStateHolder implements it by
 * forwarding to the TransformFunction it holds.
 */
package unnamed;

public interface ScopedTransformer {
    Object transform(TransformScope scope, Object value);
}
