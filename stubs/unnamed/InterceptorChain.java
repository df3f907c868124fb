package unnamed;

// Stands for OkHttp's Interceptor.Chain (okhttp3) as RequestInterceptor's implementers read it: proceed
// answers an HttpResponse and passes the real IOException on undeclared, as Kotlin code throws it.
public final class InterceptorChain extends Interceptor.Chain {

    InterceptorChain(okhttp3.Interceptor.Chain real) {
        super(real, new CallConfig(real.call()));
    }

    @Override
    public HttpResponse proceed(Chain2 request) {
        try {
            return new HttpResponse(this.real.proceed(request.real));
        } catch (java.io.IOException e) {
            throw InterceptorChain.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable e) throws T {
        throw (T) e;
    }
}
