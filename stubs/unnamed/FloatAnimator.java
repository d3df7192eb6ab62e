/*
 * Stand-in for an animated float: animateTo moves it to target and reports through the callback.
 */
package unnamed;

public interface FloatAnimator {
    void animateTo(Float target, ObjectAction onEnd);
}
