/*
 * Stand-in for the image loader's state transform ((State) -> State, as AsyncImage's transform
 * parameter): maps one image state to the one shown.
 */
package unnamed;

public interface TransformFunction {
    Object transform(TransformScope scope, Object value);
}
