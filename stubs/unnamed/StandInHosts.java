/*
 * Stand-in hosts: when the system property "wallpapermoe.standins" (or the environment variable
 * WALLPAPERMOE_STANDINS) names an address such as 127.0.0.1:8080, every request for one of the
 * app's hosts goes to that address over plain HTTP instead, with the host it was meant for in its
 * Host header, so the stand-in servers in stubs/ answer it. Without the setting nothing changes.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class StandInHosts {
    private static final String[] DOMAINS = {
            "nekos.best", "wallhaven.cc", "pandora.xiaomi.com", "pixiv.net", "pximg.net", "unsplash.com"
    };

    public static void apply(OkHttpClient.Builder builder) {
        String address = System.getProperty("wallpapermoe.standins", System.getenv("WALLPAPERMOE_STANDINS"));
        if (address == null || address.isEmpty()) {
            return;
        }
        HttpUrl target = HttpUrl.get("http://" + address + "/");
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (!isAppHost(url.host())) {
                return chain.proceed(request);
            }
            HttpUrl local = url.newBuilder().scheme("http").host(target.host()).port(target.port()).build();
            return chain.proceed(request.newBuilder().url(local).header("Host", url.host()).build());
        });
    }

    static boolean isAppHost(String host) {
        for (String domain : DOMAINS) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
