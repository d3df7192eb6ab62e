/*
 * Stand-in for Compose's FiniteAnimationSpec under a letter name (what the motion scheme hands
 * out); MotionSpec extends it, so every spring spec is one.
 */
package unnamed;

public interface FiniteAnimSpec extends AnimSpec {
}
