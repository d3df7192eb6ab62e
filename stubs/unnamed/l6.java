/*
 * Stand-in for Compose's LocalResources (c) and LocalView (f) under a letter name.
 */
package unnamed;

public final class l6 {
    public static final StaticProvidableLocal c = AndroidCompositionLocals.LocalResources;
    public static final StaticProvidableLocal f = AndroidCompositionLocals.LocalView;

    private l6() {
    }
}
