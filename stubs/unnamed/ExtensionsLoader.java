/*
 * Stand-in for WindowManager's extensions loader: the class loader it looks up the
 * androidx.window.extensions classes in.
 */
package unnamed;

public final class ExtensionsLoader {
    public ClassLoader classLoader;

    /**
     * Whether the WindowManager extensions (a public WindowExtensionsProvider.getWindowExtensions
     * returning WindowExtensions) load through this class's loader; a missing class or method is
     * false. Checked by StateTask kind 10.
     */
    public static boolean ensureLoaded() {
        ExtensionsLoader loader = new ExtensionsLoader();
        loader.classLoader = ExtensionsLoader.class.getClassLoader();
        StateTask check = new StateTask((byte) 10);
        check.payload = loader;
        try {
            return (Boolean) check.compute();
        } catch (Throwable missing) {
            return false;
        }
    }
}
