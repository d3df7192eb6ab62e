/*
 * Stand-in for Compose's LocalResources (c) and LocalView (f) under a letter name.
 */
package unnamed;

public final class ViewResourceLocals {
    public static final StaticProvidableLocal c = AndroidCompositionLocals.LocalResources;
    public static final StaticProvidableLocal f = AndroidCompositionLocals.LocalView;

    private ViewResourceLocals() {
    }
}
