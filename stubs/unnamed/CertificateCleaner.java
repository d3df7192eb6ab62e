/*
 * Stand-in for OkHttp's CertificateChainCleaner (turns a server's certificate chain into the chain
 * that ends in a trusted root), merged with kotlin's CoroutineContext.plus as a static.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class CertificateCleaner extends CertificateChainCleaner {
    /** first + second: second's elements replace first's under the same key. */
    public static ContextSet combine(CoroutineContext first, CoroutineContext second) {
        return new ContextSet(first.plus(second));
    }
}
