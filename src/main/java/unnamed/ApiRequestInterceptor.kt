package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * ApiClient's two application interceptors. Kind 0 (first in the chain) signs requests to the API's
 * base host with the session token, unless the request carries its own Authorization; kind 1 (last,
 * after the auth helper) asks for JSON.
 */
class ApiRequestInterceptor(private val client: ApiClient, private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (kind) {
            0 -> {
                val token = client.session.getSettings().accessToken
                if (token.isNullOrEmpty() || request.header("Authorization") != null ||
                    request.url.host != client.baseHost
                ) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
                }
            }
            else -> {
                if (request.header("Accept") != null) chain.proceed(request)
                else chain.proceed(request.newBuilder().header("Accept", "application/json").build())
            }
        }
    }
}
