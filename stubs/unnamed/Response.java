package unnamed;

import java.io.IOException;

// Stands for OkHttp's Response (okhttp3, final) with code and body read as fields; holds the real
// response, which is what the client gets back.
public class Response implements java.io.Closeable {
    public final okhttp3.Response real;
    public final int code;
    public final ResponseBody body;

    public Response(okhttp3.Response real) {
        this.real = real;
        this.code = real.code();
        this.body = real.body() != null ? new ResponseBody(real.body()) : null;
    }

    // The 13-field constructor of a response built by hand (request, protocol, message, code,
    // handshake, headers, body, network/cache/prior responses, sent/received times, exchange); the
    // callers pass null for the handshake, the three responses and the exchange.
    public Response(Chain2 request, Protocol protocol, String message, int code, Object handshake, Headers headers,
            ResponseBody body, Response networkResponse, Response cacheResponse, Response priorResponse,
            long sentRequestAtMillis, long receivedResponseAtMillis, Object exchange) {
        this(new okhttp3.Response.Builder()
                .request(request.real)
                .protocol(protocol.real)
                .message(message)
                .code(code)
                .headers(headers.real)
                .body(body.real)
                .sentRequestAtMillis(sentRequestAtMillis)
                .receivedResponseAtMillis(receivedResponseAtMillis)
                .build());
    }

    // Response.header(name, defaultValue = null)
    public static String header(Response response, String name) {
        return response.real.header(name);
    }

    public final boolean isSuccessful() {
        return this.real.isSuccessful();
    }

    public final TypedBody peekBody(long byteCount) throws IOException {
        okhttp3.ResponseBody peeked = this.real.peekBody(byteCount);
        return new TypedBody(peeked);
    }

    public final ResponseBuilder newBuilder() {
        return new ResponseBuilder(this.real.newBuilder());
    }

    @Override
    public final void close() {
        this.real.close();
    }
}
