/*
 * Supplies fixed default insets and a Spec cached on each host. rememberSpec resolves the color
 * tokens only on the first call for a host and stores the result in host.cachedSpec. Later calls
 * return that stored Spec. Each path wraps its work in its own replaceable group with a distinct
 * key.
 */
package unnamed;

public abstract class SpecDefaults {

    public static final EdgeInsets DEFAULT_INSETS;

    static {
        // Touches the enum so that it is initialized with this class
        FlagPolicy policy = FlagPolicy.Inherit;
        DEFAULT_INSETS = new EdgeInsets(0f, 44f, 0f, 0f);
    }

    /**
     * Returns the spec cached on the host, creating and caching it from color tokens on first use.
     *
     * @param host The host holding the cached spec.
     * @param $composer The composer for state management.
     * @return The cached or newly created [Spec] instance.
     */
    public static Spec rememberSpec(SpecHost host, Composer $composer) {
        Spec cached = host.cachedSpec;
        if (cached == null) {
            $composer.startReplaceableGroup(1297532678);

            long foreground = ColorTokens.resolve(34, $composer);
            // Each on-color is the host's contrast for the same token as its partner color, so the
            // token is resolved a second time.
            long onForeground = ColorTokens.contrast(host, ColorTokens.resolve(34, $composer));
            long accent = ColorTokens.resolve(36, $composer);
            long onAccent = ColorTokens.contrast(host, ColorTokens.resolve(36, $composer));
            // Background is token 29 passed through withAlpha with 0.32.
            long background = ColorUtils.withAlpha(0.32f, ColorTokens.resolve(29, $composer));

            // The constructor takes background before onAccent, not in the order the locals were
            // computed.
            Spec spec = new Spec(foreground, onForeground, accent, background, onAccent);
            host.cachedSpec = spec;
            $composer.endGroup(false);
            return spec;
        }
        // The cached path still opens and closes an empty group of its own.
        $composer.startReplaceableGroup(1297515721);
        $composer.endGroup(false);
        return cached;
    }
}
