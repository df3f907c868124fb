package unnamed;

import okhttp3.HttpUrl;

/** HostFailoverInterceptor's helpers: a request URL's host key and the same URL on another host. */
public final class RequestCompanion {

    // What a Tag records of the URL a request first went to: its scheme.
    public static String describe(Url url) {
        return url.scheme;
    }

    // scheme://host[:port], the form the host pool keys take (a normalized base URL).
    public static String hostOf(Url url) {
        return PathNormalizer.normalizeKey(url.real.newBuilder().encodedPath("/").query(null).fragment(null)
                .username("").password("").build().toString());
    }

    public static RequestUrl withHost(Url url, String host) {
        return new RequestUrl(withHost(url.real, host));
    }

    // The URL with the scheme, host and port of host (a pool entry such as "https://api2.example").
    public static HttpUrl withHost(HttpUrl url, String host) {
        HttpUrl target = HttpUrl.get(host);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
