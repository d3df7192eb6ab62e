/*
 * Stand-in for Compose's LocalContext under the name the navigation screen reads it by.
 */
package unnamed;

public final class AndroidLocals {
    public static final StaticProvidableLocal hostContext = AndroidCompositionLocals.LocalContext;
    /** LocalContext under the name WorkUtils reads. */
    public static final StaticProvidableLocal CONTEXT = hostContext;

    private AndroidLocals() {
    }
}
