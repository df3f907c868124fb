package unnamed;

// Stands for OkHttp's OkHttpClient (okhttp3) under its shrunk name: it IS the real client, so the same
// object serves the app and MapLibre's HttpRequestUtil.
public class u33 extends RouteOptions {

    public u33(t33 builder) {
        super(builder.build());
    }

    // newBuilder(): a builder that starts from this client's settings.
    public final t33 a() {
        return new t33(newBuilder());
    }
}
