package unnamed;

import okhttp3.HttpUrl;

// OkHttp's public-suffix lookup: the registrable domain of a host (HttpUrl.topPrivateDomain()),
// null for a public suffix, an IP address or a host that does not parse.
public final class PublicSuffix {
    private PublicSuffix() {
    }

    public static String baseDomain(String host) {
        HttpUrl url = HttpUrl.parse("https://" + host + "/");
        return url != null ? url.topPrivateDomain() : null;
    }
}
