package unnamed;

// Stands for OkHttp's Interceptor (okhttp3) under the second name the shrunk code gives it, taking an
// InterceptorChain and returning an HttpResponse; it IS an okhttp3.Interceptor, like Interceptor.
public interface RequestInterceptor extends okhttp3.Interceptor {

    HttpResponse intercept(InterceptorChain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        return intercept(new InterceptorChain(chain)).real;
    }
}
