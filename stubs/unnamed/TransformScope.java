/*
 * Stand-in for the image loader's transform scope: the receiver a state transform runs in. Callers
 * only pass it through.
 */
package unnamed;

public interface TransformScope {
}
