/*
 * Stand-in for Compose's default animation spec, spring(): no bounce (damping ratio 1) and medium
 * stiffness (1500), default visibility threshold.
 */
package unnamed;

public final class MotionDefaults {
    public static final MotionSpec SPEC = new SpringAnimSpec(1.0F, 1500.0F, null);

    private MotionDefaults() {
    }
}
