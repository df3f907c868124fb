package unnamed;

// Stands for OkHttp's Response.Builder (okhttp3) with body written as a field.
public final class ResponseBuilder {
    private final okhttp3.Response.Builder real;
    public ResponseBody body;

    ResponseBuilder(okhttp3.Response.Builder real) {
        this.real = real;
    }

    public final Response build() {
        if (this.body != null) {
            this.real.body(this.body.real);
        }
        return new Response(this.real.build());
    }
}
