/*
 * Stand-in for the frame loop of Compose's Animatable.animateTo: moves one or more floats from
 * their values and velocities to their targets, one step per frame of a FrameClock, and hands each
 * step to a sink. A SpringAnimSpec moves them as a damped spring (Compose's SpringSimulation, in
 * closed form from the start); any other spec reaches the target on the first frame. The motion
 * ends when every float is within its threshold of the target and slower than 62.5 thresholds a
 * second (AndroidX SpringForce's velocity threshold); it then lands exactly on the target.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameAnimation implements Choreographer.FrameCallback {
    /** Receives the values and velocities of each step. */
    public interface Sink {
        void step(float[] values, float[] velocities);
    }

    private static final float VELOCITY_THRESHOLD_MULTIPLIER = 62.5F;

    private final float[] start;
    private final float[] startVelocity;
    private final float[] target;
    private final float[] threshold;
    private final SpringAnimSpec spring;
    private final Sink sink;
    private FrameClock clock;
    private long startTimeNanos = -1;
    private boolean done;
    private CancellableContinuationImpl waiter;

    public FrameAnimation(float[] start, float[] startVelocity, float[] target, AnimSpec spec, float[] threshold, Sink sink) {
        this.start = start;
        this.startVelocity = startVelocity;
        this.target = target;
        this.threshold = threshold;
        this.spring = spec instanceof SpringAnimSpec ? (SpringAnimSpec) spec : null;
        this.sink = sink;
    }

    /** Starts the motion on clock without waiting for it. */
    public void start(FrameClock clock) {
        this.clock = clock;
        clock.postFrameCallback(this);
    }

    /** Runs the motion on the continuation's frame clock, suspending until it ends; cancellable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object run(Continuation continuation) {
        waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        start(FrameClock.of(continuation.getContext()));
        waiter.invokeOnCancellation(cause -> {
            stop();
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    /** Stops the motion where it is; a caller waiting in run gets a CancellationException. */
    public void cancel() {
        stop();
        if (waiter != null) {
            waiter.cancel(new CancellationException("Animation was interrupted by another animation"));
        }
    }

    private void stop() {
        if (!done) {
            done = true;
            clock.removeFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (done) {
            return;
        }
        if (startTimeNanos < 0) {
            startTimeNanos = frameTimeNanos;
        }
        double seconds = (frameTimeNanos - startTimeNanos) / 1e9;
        int count = target.length;
        float[] values = new float[count];
        float[] velocities = new float[count];
        boolean settled = true;
        for (int i = 0; i < count; i++) {
            if (spring == null) {
                values[i] = target[i];
                continue;
            }
            double[] motion = springAt(spring.damping, spring.stiffness, start[i] - target[i], startVelocity[i], seconds);
            values[i] = (float) (motion[0] + target[i]);
            velocities[i] = (float) motion[1];
            if (Math.abs(motion[0]) >= threshold[i] || Math.abs(motion[1]) >= threshold[i] * VELOCITY_THRESHOLD_MULTIPLIER) {
                settled = false;
            }
        }
        if (settled) {
            done = true;
            sink.step(target.clone(), new float[count]);
            if (waiter != null) {
                waiter.resumeWith(kotlin.Unit.INSTANCE);
            }
        } else {
            sink.step(values, velocities);
            clock.postFrameCallback(this);
        }
    }

    /** Displacement from the rest point and velocity of a spring seconds after (x0, v0). */
    static double[] springAt(float dampingRatio, float stiffness, double x0, double v0, double seconds) {
        double natural = Math.sqrt(stiffness);
        double r = -dampingRatio * natural;
        double x;
        double v;
        if (dampingRatio > 1) {
            double root = natural * Math.sqrt(dampingRatio * dampingRatio - 1);
            double gammaPlus = r + root;
            double gammaMinus = r - root;
            double coeffB = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus);
            double coeffA = x0 - coeffB;
            x = coeffA * Math.exp(gammaMinus * seconds) + coeffB * Math.exp(gammaPlus * seconds);
            v = coeffA * gammaMinus * Math.exp(gammaMinus * seconds) + coeffB * gammaPlus * Math.exp(gammaPlus * seconds);
        } else if (dampingRatio == 1) {
            double coeffB = v0 + natural * x0;
            double decay = Math.exp(-natural * seconds);
            x = (x0 + coeffB * seconds) * decay;
            v = (x0 + coeffB * seconds) * decay * -natural + coeffB * decay;
        } else {
            double damped = natural * Math.sqrt(1 - dampingRatio * dampingRatio);
            double sinCoeff = (-r * x0 + v0) / damped;
            double decay = Math.exp(r * seconds);
            double angle = damped * seconds;
            x = decay * (x0 * Math.cos(angle) + sinCoeff * Math.sin(angle));
            v = x * r + decay * (-damped * x0 * Math.sin(angle) + damped * sinCoeff * Math.cos(angle));
        }
        return new double[]{x, v};
    }
}
