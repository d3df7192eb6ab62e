/*
 * Stand-in for OkHttp's NullProxySelector, used when the system has no ProxySelector: every URI goes
 * direct.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NullProxySelector extends ProxySelector {
    public static final NullProxySelector INSTANCE = new NullProxySelector();

    private NullProxySelector() {
    }

    @Override
    public List<Proxy> select(URI uri) {
        return okhttp3.internal.proxy.NullProxySelector.INSTANCE.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
