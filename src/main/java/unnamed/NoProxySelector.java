/*
 * Shared ProxySelector that sends every connection direct, available as INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE;

    static {
        NoProxySelector noProxySelector = new NoProxySelector();
        INSTANCE = noProxySelector;
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        // For any non-null URI the answer is a one-element list holding Proxy.NO_PROXY. A null URI
        // is reported through ErrorLog.fail, and null is returned if that call returns.
        if (uri != null) {
            return CollectionUtils.listOf(Proxy.NO_PROXY);
        }
        ErrorLog.fail("uri must not be null");
        return null;
    }

    /**
     * Connection failures are ignored, as there is no other proxy to fall back to.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
