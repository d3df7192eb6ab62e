/*
 * Stand-in for Compose's FiniteAnimationSpec as the defaults hand it out (pager snap, springs).
 */
package unnamed;

public interface MotionSpec extends AnimSpec {
}
