package unnamed;

import java.io.IOException;

// Stands for OkHttp's RealCall (okhttp3 Call): new CallConfig(client, request) is client.newCall;
// noRetry is the call's canceled flag as HostFailoverInterceptor reads it after a failure.
public final class CallConfig extends CallState {
    public volatile boolean noRetry;

    public CallConfig(okhttp3.OkHttpClient client, Chain2 request) {
        this(client.newCall(request.real));
    }

    CallConfig(okhttp3.Call real) {
        super(real);
        this.noRetry = this.canceled;
    }

    public final Response execute() throws IOException {
        return new Response(this.real.execute());
    }

    // Call.enqueue: answers on OkHttp's dispatcher thread.
    public final void enqueue(okhttp3.Callback callback) {
        this.real.enqueue(callback);
    }

    public final void cancel() {
        this.canceled = true;
        this.real.cancel();
    }

    // The call's timeout firing (AsyncTimeout.timedOut) and a waiting coroutine's cancellation both cancel it.
    public final void release() {
        cancel();
    }

    public final void close() {
        cancel();
    }
}
