/*
 * Stand-in for Compose's LocalContext and LocalView under the names the pager screen reads them by.
 */
package unnamed;

public final class ContextLocals {
    public static final StaticProvidableLocal CONTEXT = AndroidCompositionLocals.LocalContext;
    public static final StaticProvidableLocal VIEW = AndroidCompositionLocals.LocalView;

    private ContextLocals() {
    }
}
