/*
 * Stand-in for OkHttp's TrustRootIndex: finds the trusted certificate that issued and signed a given
 * one, through the index the platform built.
 */
package unnamed;

import java.security.cert.X509Certificate;

public final class TrustRootIndex implements okhttp3.internal.tls.TrustRootIndex {
    private final okhttp3.internal.tls.TrustRootIndex index;

    public TrustRootIndex(okhttp3.internal.tls.TrustRootIndex index) {
        this.index = index;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return index.findByIssuerAndSignature(cert);
    }
}
