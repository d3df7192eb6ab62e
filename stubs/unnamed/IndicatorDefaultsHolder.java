/*
 * Stand-in for a holder of Material3 defaults under a letter name: a, the indicator defaults (PullRefreshDefaults).
 */
package unnamed;

public final class IndicatorDefaultsHolder {
    public static final PullRefreshDefaults a = new PullRefreshDefaults();

    private IndicatorDefaultsHolder() {
    }
}
