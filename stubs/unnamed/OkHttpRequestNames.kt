/* OkHttp's request building under the shrunk names of the merged RouteController.kt (Request.Builder):
 * av1 = HttpUrl.Builder (f parses a URL, c builds it), bv1 = HttpUrl (the stubs' Url), qx3 = Request,
 * built as the real okhttp3.Request. */
package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

typealias bv1 = Url

class av1 {
    private var url: HttpUrl? = null

    /** parse: [input] on its own, or resolved against [base]; IllegalArgumentException when not a URL. */
    fun f(base: Url?, input: String) {
        url = if (base == null) input.toHttpUrl() else requireNotNull(base.real.resolve(input)) { "Invalid URL: $input" }
    }

    fun c(): Url = Url(checkNotNull(url) { "no URL" })
}

/** Request(url, method, headers, body, tags): holds the real request. */
class qx3(
    url: Url,
    method: String,
    headers: okhttp3.Headers,
    body: okhttp3.RequestBody?,
    tags: Map<Class<*>, Any>
) {
    @JvmField
    val real: okhttp3.Request

    init {
        val builder = okhttp3.Request.Builder().url(url.real).headers(headers).method(method, body)
        for ((type, tag) in tags) {
            @Suppress("UNCHECKED_CAST")
            builder.tag(type as Class<Any>, tag)
        }
        real = builder.build()
    }
}
