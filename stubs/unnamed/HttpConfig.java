/*
 * Stand-in for OkHttpClient.Builder's settings: the fields the app fills before a client is made
 * from them. Timeouts are in milliseconds: callTimeout long (90 s), connectTimeout short (15 s),
 * readTimeout medium (30 s), writeTimeout fixed (OkHttp's default 10 s).
 */
package unnamed;

import java.net.ProxySelector;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Protocol;

public final class HttpConfig {
    /** OkHttp's default connection specs: modern TLS, then cleartext. */
    public static final List DEFAULT_SPECS = List.of(new TransportSpec(ConnectionSpec.MODERN_TLS), new TransportSpec(ConnectionSpec.CLEARTEXT));
    public static final List DEFAULT_PROTOCOLS = List.of(Protocol.HTTP_2, Protocol.HTTP_1_1);

    /** The call dispatcher: a QueueHolder (kind 2) with the ready, running and sync call deques. */
    public Object dispatcher;
    public List interceptors;
    public List networkInterceptors;
    public ProxySelector proxySelector;
    public Authenticator authenticator;
    public SocketFactory socketFactory;
    /** TransportSpec objects. */
    public List connectionSpecs;
    /** okhttp3.Protocol values. */
    public List protocols;
    public HostnameVerifier hostVerifier;
    public int longTimeoutMillis;
    public int shortTimeoutMillis;
    public int mediumTimeoutMillis;
    public int fixedTimeoutMillis;
    /** The route database: a DelegateHolder (kind 11) over a set of failed routes. */
    public Object routes;
    public TaskQueueRunner taskRunner;
    /** The connection pool: a TokenFlow (kind 10) whose value is a ConnectionPoolState. */
    public Object connectionPool;
    public X509TrustManager trustManager;
    public SSLSocketFactory sslSocketFactory;
    public CertificateCleaner cleaner;
    public CertificatePins pins;
}
