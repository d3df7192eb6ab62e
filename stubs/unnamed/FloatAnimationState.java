/*
 * Stand-in for Compose's AnimationState<Float> inside an Animatable: the animated value as a state
 * (f, so reading it in composition follows the animation) and its current velocity.
 */
package unnamed;

public final class FloatAnimationState {
    public final MutableState f;
    public float velocity;

    public FloatAnimationState(float value) {
        this.f = new MutableState(value);
    }
}
