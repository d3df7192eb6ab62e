/*
 * Stand-in for one item of a Compose selection indicator (a tab or segment): whether it is the
 * active one, where the indicator rests on it, and its animation configuration.
 */
package unnamed;

public final class IndicatorItem {
    public boolean active;
    public PackedVector target;
    public Config config;

    public boolean isActive() {
        return active;
    }

    public Config config() {
        return config;
    }

    /** The item's motion configuration: the spec its indicator moves with. */
    public static final class Config {
        public AnimSpec spec;
    }
}
