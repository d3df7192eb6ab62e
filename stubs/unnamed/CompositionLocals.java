/*
 * Stand-in for Compose's platform composition locals under the names WorkUtils reads: LocalDensity
 * and LocalWindowInfo (the same locals as UiLocals.density and PlatformLocals.localWindowInfo).
 */
package unnamed;

public final class CompositionLocals {
    public static final StaticProvidableLocal DENSITY = UiLocals.density;
    public static final StaticProvidableLocal WINDOW_INFO = PlatformLocals.localWindowInfo;

    private CompositionLocals() {
    }
}
