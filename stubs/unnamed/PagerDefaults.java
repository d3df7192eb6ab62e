/*
 * Stand-in for Compose's PagerDefaults: SNAP, the spring a pager's fling settles on a page with
 * (spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 1)).
 */
package unnamed;

public final class PagerDefaults {
    public static final MotionSpec SNAP = new SpringAnimSpec(1.0F, 400.0F, null);

    private PagerDefaults() {
    }
}
