package unnamed;

// Stands for OkHttp's Request (okhttp3, final) with the members the shrunk code reads as fields: url,
// method, headers (also read as resolver), tags. Holds the real request, which is what goes on.
public final class Chain2 {
    public final okhttp3.Request real;
    public final RequestUrl url;
    public final String method;
    public final Headers headers;
    public final Headers resolver;
    public final Tags tags;

    public Chain2(okhttp3.Request real) {
        this.real = real;
        this.url = new RequestUrl(real.url());
        this.method = real.method();
        this.headers = new Headers(real.headers());
        this.resolver = this.headers;
        this.tags = new Tags(real);
    }

    public PathBuilder newBuilder() {
        return new PathBuilder(this.real.newBuilder(), this.url);
    }

    // Request.tags: the tag stored under a class, or null.
    public static final class Tags {
        private final okhttp3.Request request;

        Tags(okhttp3.Request request) {
            this.request = request;
        }

        public Object get(Class type) {
            return this.request.tag(type);
        }
    }
}
