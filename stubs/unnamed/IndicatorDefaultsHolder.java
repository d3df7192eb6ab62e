/*
 * Stand-in for a holder of Material3 defaults under a letter name: the indicator defaults (PullRefreshDefaults).
 */
package unnamed;

public final class IndicatorDefaultsHolder {
    public static final PullRefreshDefaults pullRefreshDefaults = new PullRefreshDefaults();

    private IndicatorDefaultsHolder() {
    }
}
