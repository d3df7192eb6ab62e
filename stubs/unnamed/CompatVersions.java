/*
 * Stand-in for androidx.window's SidecarCompat.sidecarVersion: the API version the vendor's
 * sidecar library (androidx.window.sidecar.SidecarProvider) reports, or null when the device has
 * none.
 */
package unnamed;

public final class CompatVersions {
    private CompatVersions() {
    }

    public static Version getVersion() {
        try {
            Object version = Class.forName("androidx.window.sidecar.SidecarProvider").getMethod("getApiVersion").invoke(null);
            return Version.parse((String) version);
        } catch (ReflectiveOperationException | LinkageError | UnsupportedOperationException e) {
            return null;
        }
    }
}
