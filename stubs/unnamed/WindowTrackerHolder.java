/*
 * Stand-in for androidx.window's WindowInfoTracker companion: extensionBackend is the backend over
 * the device's WindowManager extensions, made on first use. The stand-in has no extension backend
 * (the extensions library is not on the class path), so the value is null and callers use the
 * compat backend.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WindowTrackerHolder {
    public static final Lazy<WindowBackend> extensionBackend = LazyKt.lazy(() -> null);

    private WindowTrackerHolder() {
    }
}
