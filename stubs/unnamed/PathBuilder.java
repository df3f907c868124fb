package unnamed;

// Stands for OkHttp's Request.Builder (okhttp3) with the fields the shrunk code writes and reads: url,
// and headers / handlers, which the callers cast back to PathBuilder (or HeadersBuilder) to edit the
// headers, so both name this builder; the header calls go to the real builder.
public final class PathBuilder implements HeadersBuilder {
    private final okhttp3.Request.Builder real;
    public Url url;
    public final Object headers;
    public final Object handlers;

    // new Request.Builder(): GET, no URL until setUrl.
    public PathBuilder() {
        this(new okhttp3.Request.Builder(), null);
    }

    PathBuilder(okhttp3.Request.Builder real, Url url) {
        this.real = real;
        this.url = url;
        this.headers = this;
        this.handlers = this;
    }

    // Headers.Builder.set: replaces every value of the header.
    public PathBuilder set(String name, String value) {
        this.real.header(name, value);
        return this;
    }

    public PathBuilder removeAll(String name) {
        this.real.removeHeader(name);
        return this;
    }

    @Override
    public PathBuilder removeHeader(String name) {
        this.real.removeHeader(name);
        return this;
    }

    // The shrunk name AuthInterceptor calls with one header name to drop it (the auth headers are
    // stripped when a request leaves https or its host).
    public PathBuilder addHeader(String name) {
        this.real.removeHeader(name);
        return this;
    }

    // url(String): an http(s) URL, else IllegalArgumentException as the real builder throws
    public PathBuilder setUrl(String url) {
        this.url = new Url(okhttp3.HttpUrl.get(url));
        return this;
    }

    public PathBuilder header(String name, String value) {
        this.real.header(name, value);
        return this;
    }

    // tag(type, value)
    public PathBuilder setService(Class type, Object tag) {
        this.real.tag(type, tag);
        return this;
    }

    public PathBuilder tag(Class type, Object tag) {
        this.real.tag(type, tag);
        return this;
    }

    public Chain2 build() {
        return new Chain2(this.real.url(this.url.real).build());
    }

    public Chain2 buildRequest() {
        return build();
    }
}
