/*
 * Stand-in for Compose's SpringSpec: a spring with a damping ratio, a stiffness and the distance
 * (packed pair) under which the motion counts as settled; a null threshold uses the default.
 */
package unnamed;

public final class SpringAnimSpec implements MotionSpec {
    public final float damping;
    public final float stiffness;
    public final PackedVector threshold;

    public SpringAnimSpec(float damping, float stiffness, PackedVector threshold) {
        this.damping = damping;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpringAnimSpec)) {
            return false;
        }
        SpringAnimSpec that = (SpringAnimSpec) other;
        return that.damping == damping && that.stiffness == stiffness && java.util.Objects.equals(that.threshold, threshold);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(damping) * 31 + Float.hashCode(stiffness)) * 31 + java.util.Objects.hashCode(threshold);
    }
}
