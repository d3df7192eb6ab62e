/*
 * Stand-in for Compose's Animatable<Float>: a float that animateTo moves to a target on the frame
 * clock, publishing each step through its internalState. A new animateTo interrupts a running one (that
 * caller gets a CancellationException) and starts from the current value and velocity; a cancelled
 * caller leaves the value where the motion was.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FloatAnimatable {
    public final FloatAnimationState internalState;
    public final float visibilityThreshold;
    private FrameAnimation running;

    public FloatAnimatable(float initial, float visibilityThreshold) {
        this.internalState = new FloatAnimationState(initial);
        this.visibilityThreshold = visibilityThreshold;
    }

    public float getValue() {
        return ((Number) internalState.valueState.getValue()).floatValue();
    }

    /** Suspends until the value reaches target (a Number) moving by spec (null: the default spring). */
    public Object animateTo(Object target, AnimSpec spec, Continuation continuation) {
        if (running != null) {
            running.cancel();
        }
        FrameAnimation animation = new FrameAnimation(new float[]{getValue()}, new float[]{internalState.velocity},
                new float[]{((Number) target).floatValue()}, spec != null ? spec : MotionDefaults.SPEC,
                new float[]{visibilityThreshold}, (values, velocities) -> {
                    internalState.valueState.setValue(values[0]);
                    internalState.velocity = velocities[0];
                });
        running = animation;
        return animation.run(continuation);
    }
}
