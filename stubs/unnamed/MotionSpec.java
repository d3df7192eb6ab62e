/*
 * Stand-in for Compose's FiniteAnimationSpec as the defaults hand it out (pager snap, springs);
 * bq0 is the same type under a letter name.
 */
package unnamed;

public interface MotionSpec extends bq0 {
}
