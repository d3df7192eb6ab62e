/*
 * Stand-in for OkHttp's OkHostnameVerifier: checks the host name against the server certificate's
 * subject alternative names.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class HostVerifier implements HostnameVerifier {
    public static final HostVerifier INSTANCE = new HostVerifier();

    private HostVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}
