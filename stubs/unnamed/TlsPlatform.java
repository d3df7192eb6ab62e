/*
 * Stand-in for OkHttp's Platform: the TLS details of the runtime the app runs on.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

public final class TlsPlatform {
    public final Platform platform;

    public TlsPlatform(Platform platform) {
        this.platform = platform;
    }

    public TrustRootIndex trustRootIndex(X509TrustManager trustManager) {
        return new TrustRootIndex(platform.buildTrustRootIndex(trustManager));
    }
}
