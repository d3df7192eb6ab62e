/*
 * Stand-in for Compose's LocalDensity: the host view provides its density.
 */
package unnamed;

public final class UiLocals {
    public static final StaticProvidableLocal density = new StaticProvidableLocal(LocalKey.missing("LocalDensity"));

    private UiLocals() {
    }
}
