package unnamed

import android.util.Log

/** ApiClient's network logger: one debug line per exchange (method, URL, status, time). */
object LoggingInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val started = System.nanoTime()
        val response = chain.proceed(request)
        Log.d("ApiClient", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - started) / 1_000_000} ms)")
        return response
    }
}
