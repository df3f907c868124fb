package unnamed;

import okhttp3.HttpUrl;

/** The failover URL rewrite under the name ApiClient uses for its cache lookups. */
public final class HostFailover {
    public static HttpUrl withHost(HttpUrl url, String host) {
        return RequestCompanion.withHost(url, host);
    }
}
