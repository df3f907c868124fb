package unnamed;

// Stands for OkHttp's Response (okhttp3) under the name RequestInterceptor's implementers give it.
public final class HttpResponse extends Response {
    public HttpResponse(okhttp3.Response real) {
        super(real);
    }
}
