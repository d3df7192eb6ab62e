/*
 * Stand-in for Compose's Animatable over a packed float pair (an indicator's offset): the current
 * value and the target it heads for. Until the stand-in has a frame clock, animateTo reaches its
 * target at once.
 */
package unnamed;

public final class AnimatedValue {
    public PackedVector value;
    public PackedVector target;

    public AnimatedValue(PackedVector value) {
        this.value = value;
        this.target = value;
    }

    /** True once the animatable holds a value to animate from. */
    public boolean isReady() {
        return value != null;
    }

    public PackedVector getCurrent() {
        return value;
    }

    public void animateTo(PackedVector target, AnimSpec spec) {
        this.target = target;
        this.value = target;
    }
}
