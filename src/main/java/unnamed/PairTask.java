/*
 * Two values the container pairs up, told apart by kind: 3, the power and connectivity services
 * (primary, secondary); 7, the state store and the blob store; 17, the app's HTTP client, with its
 * configuration in primary and its JSON format, made on first use, in secondary. The client is an
 * OkHttp client built once from the configuration; it is the HttpApiClient of the Pixiv and Unsplash
 * code too.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlinx.serialization.json.Json;

public final class PairTask implements WallpaperApiClient, HttpApiClient {
    public final byte kind;
    public Object primary;
    public Object secondary;
    private OkHttpClient client;

    public PairTask(byte kind) {
        this.kind = kind;
    }

    /** The JSON format of the app's HTTP replies. */
    @Override
    public Json getJson() {
        return (Json) ((Lazy) secondary).getValue();
    }

    @Override
    public String execute(RequestBuilder request, Map<String, String> headers) {
        return fetch(request.url, headers);
    }

    /** Sends the request with headers and answers the reply's text; a reply that is not a success throws. */
    @Override
    public String execute(Request.Builder request, Map<String, String> headers) {
        try (Response response = send(request.headers(Headers.of(headers)).build())) {
            return response.body().string();
        } catch (IOException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    /** Asks for url and answers the reply's text; a reply that is not a success throws. */
    public String fetch(HttpUrl url, Map<String, String> headers) {
        try (Response response = open(url, headers)) {
            return response.body().string();
        } catch (IOException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    /** Asks for url and answers the open reply, whose body the caller reads and closes. */
    public Response open(HttpUrl url, Map<String, String> headers) throws IOException {
        return send(new Request.Builder().url(url).headers(Headers.of(headers)).build());
    }

    private Response send(Request request) throws IOException {
        Response response = client().newCall(request).execute();
        if (!response.isSuccessful()) {
            String body = response.body().string();
            response.close();
            throw new HttpStatusException(response.code(), body);
        }
        return response;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            HttpConfig config = (HttpConfig) primary;
            List<ConnectionSpec> specs = new ArrayList<>();
            for (Object spec : config.connectionSpecs) {
                specs.add(((TransportSpec) spec).spec);
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .proxySelector(config.proxySelector)
                    .authenticator(config.authenticator)
                    .socketFactory(config.socketFactory)
                    .connectionSpecs(specs)
                    .protocols(config.protocols)
                    .hostnameVerifier(config.hostVerifier)
                    .callTimeout(config.longTimeoutMillis, TimeUnit.MILLISECONDS)
                    .connectTimeout(config.shortTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(config.mediumTimeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(config.fixedTimeoutMillis, TimeUnit.MILLISECONDS)
                    .connectionPool(new ConnectionPool(5, ((ConnectionPoolState) ((TokenFlow) config.connectionPool).value).keepAliveNanos, TimeUnit.NANOSECONDS));
            if (config.sslSocketFactory != null) {
                builder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
            }
            for (Object interceptor : config.interceptors) {
                builder.addInterceptor((okhttp3.Interceptor) interceptor);
            }
            for (Object interceptor : config.networkInterceptors) {
                builder.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
            }
            StandInHosts.apply(builder);
            client = builder.build();
        }
        return client;
    }
}
