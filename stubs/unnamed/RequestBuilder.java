/*
 * Stand-in for OkHttp's Request.Builder as the wallpaper search fills it: the URL to GET. The
 * app's HTTP service builds and sends the request.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class RequestBuilder {
    public HttpUrl url;
}
