/*
 * Stand-in for Compose's Animatable over a packed float pair (an indicator's offset): the current
 * value and the target it heads for. animateTo moves value to the target on the frame clock
 * (FrameAnimation; each step asks the Recomposer for a pass): the two-argument form starts the
 * motion and returns, the suspending form waits for it. A new motion interrupts the running one and
 * starts from the current value and velocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimatedValue {
    private static final float DEFAULT_THRESHOLD = 0.01F;

    public PackedVector value;
    public PackedVector target;
    private float[] velocity = new float[2];
    private FrameAnimation running;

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
        motionTo(target, spec).start(FrameClock.INSTANCE);
    }

    public Object animateTo(PackedVector target, AnimSpec spec, Continuation continuation) {
        return motionTo(target, spec).run(continuation);
    }

    private FrameAnimation motionTo(PackedVector target, AnimSpec spec) {
        if (running != null) {
            running.cancel();
        }
        this.target = target;
        float[] threshold = {DEFAULT_THRESHOLD, DEFAULT_THRESHOLD};
        if (spec instanceof SpringAnimSpec && ((SpringAnimSpec) spec).threshold != null) {
            threshold = unpack(((SpringAnimSpec) spec).threshold);
        }
        running = new FrameAnimation(unpack(value), velocity, unpack(target), spec, threshold, (values, velocities) -> {
            value = new PackedVector(((long) Float.floatToRawIntBits(values[0]) << 32) | (Float.floatToRawIntBits(values[1]) & 0xFFFFFFFFL));
            velocity = velocities;
            Recomposer.invalidateAll();
        });
        return running;
    }

    private static float[] unpack(PackedVector vector) {
        return new float[]{Float.intBitsToFloat((int) (vector.packed >> 32)), Float.intBitsToFloat((int) vector.packed)};
    }
}
