/*
 * Stand-in for OkHttp's Platform.get(): the platform OkHttp picked for this runtime.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

public final class PlatformHolder {
    public static final TlsPlatform current = new TlsPlatform(Platform.Companion.get());

    private PlatformHolder() {
    }
}
