package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

// Stands for OkHttp's Interceptor (okhttp3) as the shrunk interceptors implement it: intercept takes a
// Chain whose request is a Chain2 and returns a Response. It IS an okhttp3.Interceptor: the default
// method wraps the real chain and unwraps the answer, so the app's interceptors sit in the real client.
public interface Interceptor extends okhttp3.Interceptor {

    Response intercept(Chain chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new Chain(chain, new CallConfig(chain.call()))).real;
    }

    // Interceptor.Chain with the members the shrunk code reads as fields: request, config and call (the
    // call: noRetry / canceled), exchange (the connection, set only in network interceptors). Declared here
    // so that inside implementers it hides okhttp3.Interceptor.Chain.
    class Chain {
        public final okhttp3.Interceptor.Chain real;
        public final Chain2 request;
        public final CallConfig config;
        public final CallState call;
        public final Object exchange;

        Chain(okhttp3.Interceptor.Chain real, CallConfig config) {
            this.real = real;
            this.request = new Chain2(real.request());
            this.config = config;
            this.call = config;
            this.exchange = real.connection();
        }

        public Response proceed(Chain2 request) throws IOException {
            try {
                return new Response(this.real.proceed(request.real));
            } catch (IOException e) {
                // Read right after a failure, so the cancel state is taken now.
                this.config.canceled = this.real.call().isCanceled();
                this.config.noRetry = this.config.canceled;
                throw e;
            }
        }

        public Chain withConnectTimeout(int timeout, TimeUnit unit) {
            return new Chain(this.real.withConnectTimeout(timeout, unit), this.config);
        }

        // RealInterceptorChain.copy$default(chain, index, exchange, request, connectTimeout,
        // readTimeout, mask): bits 3 and 4 of the mask clear keep the given connect / read timeout
        // (ms); the index and exchange stay the chain's own, as only the real chain can move them.
        public static Chain copy(Chain chain, int index, Object exchange, Chain2 request, int connectTimeoutMillis,
                int readTimeoutMillis, int mask) {
            okhttp3.Interceptor.Chain real = chain.real;
            if ((mask & 8) == 0) {
                real = real.withConnectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            if ((mask & 16) == 0) {
                real = real.withReadTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            return new Chain(real, chain.config);
        }
    }
}
