/*
 * Stand-in for OkHttp's BasicCertificateChainCleaner: builds the chain up to a root found in the
 * trust-root index; the work is OkHttp's own.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicCertificateChainCleaner;

public final class IndexCertificateCleaner extends CertificateCleaner {
    public TrustRootIndex rootIndex;

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return new BasicCertificateChainCleaner(rootIndex).clean(chain, hostname);
    }
}
