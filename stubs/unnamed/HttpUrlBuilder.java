package unnamed;

import okhttp3.HttpUrl;

// Stands for OkHttp's HttpUrl.Builder (okhttp3) with encodedQuery written as a field (applied at build)
// and build() giving the shrunk Url.
public final class HttpUrlBuilder {
    private final HttpUrl.Builder real;
    public String encodedQuery;

    public HttpUrlBuilder() {
        this(new HttpUrl.Builder(), null);
    }

    HttpUrlBuilder(HttpUrl.Builder real, String encodedQuery) {
        this.real = real;
        this.encodedQuery = encodedQuery;
    }

    public final HttpUrlBuilder scheme(String scheme) {
        this.real.scheme(scheme);
        return this;
    }

    public final HttpUrlBuilder host(String host) {
        this.real.host(host);
        return this;
    }

    public final HttpUrlBuilder addPathSegment(String segment) {
        this.real.addPathSegment(segment);
        return this;
    }

    // resolvePath(input, pos, limit): an input starting with '/' replaces the whole path.
    public final HttpUrlBuilder resolvePath(int pos, int limit, String input) {
        this.real.encodedPath(input.substring(pos, limit));
        return this;
    }

    public final Url build() {
        return new Url(this.real.encodedQuery(this.encodedQuery).build());
    }
}
