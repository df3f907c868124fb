package unnamed;

import okhttp3.Dispatcher;

// Stands for OkHttp's Dispatcher (okhttp3), which is final: holds the real one, handed to the client
// builder (t33.a).
public final class ys0 {
    public final Dispatcher a;

    public ys0() {
        this(new Dispatcher());
    }

    ys0(Dispatcher dispatcher) {
        this.a = dispatcher;
    }

    // setMaxRequestsPerHost
    public final void d(int maxRequestsPerHost) {
        this.a.setMaxRequestsPerHost(maxRequestsPerHost);
    }
}
