package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

// Stands for OkHttp's OkHttpClient.Builder (okhttp3) with the fields the shrunk code sets directly:
// a dispatcher, c interceptors, d network interceptors, f retryOnConnectionFailure, h followRedirects,
// i followSslRedirects, k cache, w call timeout in ms. The rest stays in the real builder.
public final class t33 {
    public ys0 a;
    public final ArrayList c;
    public final ArrayList d;
    public boolean f;
    public boolean h;
    public boolean i;
    public Cache k;
    public int w;
    private final OkHttpClient.Builder real;
    // One pool for every client the app builds, so that dropping it after a host failure
    // (HostFailoverInterceptor) drops every pooled connection.
    public static final ConnectionPool POOL = new ConnectionPool();

    public t33() {
        this(new OkHttpClient.Builder().connectionPool(POOL));
    }

    // Starts from a real builder (a fresh one, or OkHttpClient.newBuilder()) and reads its settings.
    t33(OkHttpClient.Builder real) {
        this.real = real;
        OkHttpClient current = real.build();
        this.a = new ys0(current.dispatcher());
        this.c = new ArrayList(current.interceptors());
        this.d = new ArrayList(current.networkInterceptors());
        this.f = current.retryOnConnectionFailure();
        this.h = current.followRedirects();
        this.i = current.followSslRedirects();
        this.k = current.cache();
        this.w = current.callTimeoutMillis();
    }

    // connectTimeout
    public final t33 a(long timeout, TimeUnit unit) {
        this.real.connectTimeout(timeout, unit);
        return this;
    }

    // readTimeout
    public final t33 b(long timeout, TimeUnit unit) {
        this.real.readTimeout(timeout, unit);
        return this;
    }

    // The real builder with the fields above written back; the interceptors are the app's
    // okhttp3.Interceptor implementations.
    final OkHttpClient.Builder build() {
        OkHttpClient.Builder builder = this.real;
        builder.dispatcher(this.a.a);
        builder.interceptors().clear();
        for (Object interceptor : this.c) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        builder.networkInterceptors().clear();
        for (Object interceptor : this.d) {
            builder.addNetworkInterceptor((Interceptor) interceptor);
        }
        builder.retryOnConnectionFailure(this.f);
        builder.followRedirects(this.h);
        builder.followSslRedirects(this.i);
        builder.cache(this.k);
        builder.callTimeout(this.w, TimeUnit.MILLISECONDS);
        return builder;
    }
}
