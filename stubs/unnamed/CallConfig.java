package unnamed;

import java.io.IOException;

// Stands for OkHttp's RealCall (okhttp3 Call): new CallConfig(client, request) is client.newCall;
// noRetry is the call's canceled flag as the interceptors read it after a failure.
public final class CallConfig {
    public final okhttp3.Call real;
    public volatile boolean noRetry;

    public CallConfig(okhttp3.OkHttpClient client, Chain2 request) {
        this(client.newCall(request.real));
    }

    CallConfig(okhttp3.Call real) {
        this.real = real;
        this.noRetry = real.isCanceled();
    }

    public final Response execute() throws IOException {
        return new Response(this.real.execute());
    }
}
