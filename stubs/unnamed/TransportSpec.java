/*
 * Stand-in for OkHttp's ConnectionSpec: one of OkHttp's specs, with tls set when it is a TLS spec
 * rather than cleartext.
 */
package unnamed;

import okhttp3.ConnectionSpec;

public final class TransportSpec {
    public final ConnectionSpec spec;
    public final boolean tls;

    public TransportSpec(ConnectionSpec spec) {
        this.spec = spec;
        this.tls = spec.isTls();
    }

    @Override
    public String toString() {
        return spec.toString();
    }
}
