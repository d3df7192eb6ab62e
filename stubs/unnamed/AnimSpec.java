/*
 * Stand-in for Compose's AnimationSpec: how an animated value moves to its target. SpringAnimSpec is
 * the spring kind.
 */
package unnamed;

public interface AnimSpec {
}
