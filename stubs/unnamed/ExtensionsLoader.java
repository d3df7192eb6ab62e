/*
 * Stand-in for WindowManager's extensions loader: the class loader it looks up the
 * androidx.window.extensions classes in.
 */
package unnamed;

public final class ExtensionsLoader {
    public ClassLoader classLoader;
}
