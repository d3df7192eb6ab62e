/*
 * Stand-in for Compose's platform composition locals under the names WorkUtils reads: LocalDensity
 * and LocalWindowInfo (the same locals as UiLocals.density and v00.o).
 */
package unnamed;

public final class CompositionLocals {
    public static final StaticProvidableLocal DENSITY = UiLocals.density;
    public static final StaticProvidableLocal WINDOW_INFO = v00.o;

    private CompositionLocals() {
    }
}
