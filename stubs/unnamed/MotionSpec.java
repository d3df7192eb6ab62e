/*
 * Stand-in for Compose's FiniteAnimationSpec as the defaults hand it out (pager snap, springs);
 * FiniteAnimSpec is the same type under a letter name.
 */
package unnamed;

public interface MotionSpec extends FiniteAnimSpec {
}
