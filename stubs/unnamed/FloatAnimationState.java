/*
 * Stand-in for Compose's AnimationState<Float> inside an Animatable: the animated value as a state
 * (valueState, so reading it in composition follows the animation) and its current velocity.
 */
package unnamed;

public final class FloatAnimationState {
    public final MutableState valueState;
    public float velocity;

    public FloatAnimationState(float value) {
        this.valueState = new MutableState(value);
    }
}
