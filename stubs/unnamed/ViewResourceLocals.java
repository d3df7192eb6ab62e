/*
 * Stand-in for Compose's LocalResources and LocalView.
 */
package unnamed;

public final class ViewResourceLocals {
    public static final StaticProvidableLocal localResources = AndroidCompositionLocals.LocalResources;
    public static final StaticProvidableLocal localView = AndroidCompositionLocals.LocalView;

    private ViewResourceLocals() {
    }
}
