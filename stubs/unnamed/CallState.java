package unnamed;

// Stands for OkHttp's RealCall (okhttp3 Call) as TileCacheInterceptor reads it: canceled, taken when
// a proceed fails (Interceptor.Chain).
public class CallState {
    public final okhttp3.Call real;
    public volatile boolean canceled;

    CallState(okhttp3.Call real) {
        this.real = real;
        this.canceled = real.isCanceled();
    }
}
