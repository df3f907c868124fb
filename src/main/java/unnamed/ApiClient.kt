/*
 * Builds JSON API requests against a base URL taken from the hosts repository and sends them
 * through an OkHttp client that adds a disk cache, timeouts and interceptors. Paths and queries
 * pass through buildPathUrl and buildQueryUrl, and execute turns each response into a result
 * through commonProcessResponse on the IO dispatcher. GET requests that meet no network, an
 * IOException or a retryable failure are looked up in the HTTP cache under every known host.
 * getWithEtag bypasses that cache for conditional fetches, and the companion exposes execute to
 * callers that pass a continuation and a mask.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient as RouteOptions
import okhttp3.Request as Chain2
import okhttp3.Request.Builder as RequestBuilder
import kotlin.Pair as Pair2
import unnamed.ApiResult as Result
import tm.takmyn.core.net.hosts.HostsRepository

/**
 * httpClient is only a template: its builder is copied into client with the additions below, so
 * the passed instance is left as it was.
 */
class ApiClient(
    httpClient: RouteOptions,
    val session: SessionManager2,
    private val network: NetworkMonitor,
    filesDir: File,
    private val hosts: HostsRepository,
) {
    private val timeSource: () -> Long = { System.currentTimeMillis() }
    /**
     * One shared Json instance both encodes request bodies and parses error bodies in parseError.
     */
    private val json = NetworkConstants.LAZY_INSTANCE
    /**
     * No replay and room for five buffered emissions; state is the read-only view of it.
     */
    private val limiter = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(0, 5)
    private val state = FlowUtil.asReadOnly(limiter)
    /**
     * Guards lastNonce so concurrent rotateNonce calls cannot pick the same value.
     */
    private val lock = Any()
    private var lastNonce = ""

    private val client: RouteOptions = httpClient.newBuilder().apply {
        // The cache lives in the api-http folder under filesDir and holds at most 31457280 bytes
        // (30 MiB); executeCached reads from it.
        cache(okhttp3.Cache(File(filesDir, "api-http"), 31457280L))
        // Connect may take 10 s and each read 20 s, but the whole call is cut off at 60 s.
        connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
        readTimeout(20, java.util.concurrent.TimeUnit.SECONDS)
        callTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
        // Inserted at index 0, so it runs ahead of any application interceptor copied from
        // httpClient.
        interceptors().add(0, ApiRequestInterceptor(this@ApiClient, 0))
        // The builder copies httpClient's interceptors, so this check keeps a second
        // AuthInterceptor from being added.
        if (networkInterceptors().none { it is AuthInterceptor }) {
            val auth = AuthInterceptor(AuthTokenProvider(this@ApiClient))
            // Index 0 again puts auth.helper ahead of ApiRequestInterceptor 0, giving the order
            // helper, interceptor 0, copied ones, interceptor 1.
            interceptors().add(0, auth.helper)
            addNetworkInterceptor(auth)
        }
        addInterceptor(ApiRequestInterceptor(this@ApiClient, 1))
        // Compared by identity with the LoggingInterceptor object, so it is added once and after
        // the auth network interceptor.
        if (networkInterceptors().none { it === LoggingInterceptor }) {
            addNetworkInterceptor(LoggingInterceptor)
        }
    }.build()

    // The configured client (session token, hosts, cache, default timeouts) that ApiService hands to execute
    // for its location posts and builds its upload client from.
    val httpClient: RouteOptions get() = client

    /**
     * Read again on every access, so a base change in hosts takes effect on the next request; an
     * unparseable base falls back to a fixed URL with a trailing slash enforced.
     */
    private val baseUrl: HttpUrl
        get() {
            hosts.baseUrl().toHttpUrlOrNull()?.let { return it }
            val fallbackUrl = "https://api.example/"
            return (if (fallbackUrl.endsWith('/')) fallbackUrl else "$fallbackUrl/").toHttpUrl()
        }

    val baseHost get() = baseUrl.host.trimEnd('/')

    // The current base as text (the partner ads resolve site-relative links against it).
    fun baseUrl(): String = baseUrl.toString()

    /**
     * Path problems are not caught here: the IllegalArgumentException from buildPathUrl reaches
     * the caller.
     */
    suspend fun delete(path: String): Result<*> {
        return execute(buildRequest("DELETE", path, emptyList(), null), NotificationsReadSerializer, { Unit })
    }

    /**
     * Unlike delete, a bad segment turns into a 400 bad_request Failure instead of throwing.
     */
    suspend fun deletePath(segments: List<String>): Result<*> {
        val url = try {
            buildQueryUrl(segments, emptyList())
        } catch (error: IllegalArgumentException) {
            return Failure(ApiError(400, "bad_request", error.message))
        }
        val request = RequestBuilder().url(url)
            .method("DELETE", HexUtil.EMPTY_REQUEST)
            .build()
        return execute(request, NotificationsReadSerializer, { Unit })
    }

    /**
     * A GET can finish from the cache in three ways: offline, on an IOException, or on a retryable
     * Failure; other methods never touch the cache.
     */
    suspend fun execute(
        request: Chain2,
        serializer: KSerializer<*>,
        emptyValue: (() -> Any?)? = null,
        chain: RouteOptions = client,
    ): Result<*> {
        val isGet = request.method == "GET"
        // One refresh is tried before deciding the device is offline, so a stale reading does not
        // fail the call.
        if (!network.isOnline()) {
            network.refresh()
            if (!network.isOnline()) {
                return if (isGet) {
                    executeCached(request, serializer, emptyValue, chain) ?: Failure(NoneErrorType)
                } else {
                    Failure(NoneErrorType)
                }
            }
        }
        val response = try {
            chain.newCall(request).await()
        } catch (error: IOException) {
            if (isGet) {
                executeCached(request, serializer, emptyValue, chain)?.let { return it }
            }
            return Failure(UnavailableErrorType(error))
        }
        // A response without a network part was served from the HTTP cache
        val fromCache = response.networkResponse == null
        // Reading the body blocks, so parsing is moved to the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            commonProcessResponse(response, serializer, fromCache, emptyValue, this@ApiClient)
        }
        // When the cache has nothing, the original retryable failure is returned rather than a
        // cache error.
        if (!isGet || result !is Failure || !result.error.isRetryable()) return result
        return executeCached(request, serializer, emptyValue, chain) ?: result
    }

    // Looks the request up in the HTTP cache under every known host
    private suspend fun executeCached(
        request: Chain2,
        serializer: KSerializer<*>,
        emptyValue: (() -> Any?)?,
        chain: RouteOptions,
    ): Result<*>? {
        val path = request.url.encodedPath
        // Public paths and requests that already carry an Authorization header return null, so the
        // caller keeps its own result.
        if (NetworkConstants.isPublicPath(path) || request.headers["Authorization"] != null) {
            return null
        }
        // The cache is keyed by URL, so the request is rewritten onto the first read host, the
        // active host and each known host, with the original URL last; distinct() tries a repeated
        // host only once.
        val candidates = (
            listOf(hosts.cache.hostsFor(RequestKind.READ).first(), hosts.cache.activeHost) +
                hosts.cache.hosts().map { it.host }
            )
            .map { HostFailover.withHost(request.url, it) } + request.url
        for (url in candidates.distinct()) {
            // onlyIfCached makes OkHttp answer from the cache or with 504, and maxStale accepts
            // entries up to 30 days past expiry.
            val cacheRequest = request.newBuilder()
                .url(url)
                .tag(Empty::class.java, Empty)
                .cacheControl(CacheControl.Builder().onlyIfCached().maxStale(30, TimeUnit.DAYS).build())
                .build()
            val response = try {
                chain.newCall(cacheRequest).await()
            } catch (_: IOException) {
                continue
            }
            // 504 is the cache-miss answer, so the body is closed and the next host tried.
            if (response.code == 504) {
                response.close()
                continue
            }
            val result = withContext(Dispatchers.IO) {
                commonProcessResponse(response, serializer, true, emptyValue, this@ApiClient)
            }
            // A cached non-Success result does not end the search; the loop moves on to the next
            // candidate.
            if (result is Success) return result
        }
        return null
    }

    /**
     * Same offline check as execute but with no cache fallback; noCache and noStore keep the HTTP
     * cache out, and If-None-Match is sent only for a non-blank etag.
     */
    suspend fun getWithEtag(
        path: String,
        etag: String?,
        serializer: KSerializer<*>,
        vararg query: Pair2<String, Any?>,
    ): FetchResult {
        if (!network.isOnline()) {
            network.refresh()
            if (!network.isOnline()) return ResultWrapper(NoneErrorType)
        }
        val request = RequestBuilder()
            .url(buildPathUrl(path, query.toList()))
            .cacheControl(CacheControl.Builder().noCache().noStore().build())
            .get()
            .apply { if (!etag.isNullOrBlank()) header("If-None-Match", etag) }
            .build()
        val response = try {
            client.newCall(request).await()
        } catch (error: IOException) {
            return ResultWrapper(UnavailableErrorType(error))
        }
        return withContext(Dispatchers.IO) {
            commonProcessResponse(
                response,
                serializer,
                etag = etag,
                baseTime = null,
                apiClient = this@ApiClient
            )
        }
    }

    /**
     * True only when the header is exactly "Bearer " plus the stored token and the trimmed,
     * lowercased code is not an auth error; a code of " WRONG_CODE " gives false, a null code
     * gives true, and an empty token gives false.
     */
    private fun isAuthorized(authorization: String?, code: String?): Boolean {
        val token = session.getSettings().accessToken
        if (authorization == null || token.isNullOrEmpty() || authorization != "Bearer $token") return false
        val reason = code?.trim()?.lowercase()
        return reason !in authErrorCodes
    }

    fun toJsonBody(serializer: KSerializer<Any?>, value: Any?): RequestBody {
        return AppHelpers.createRequestBody(json.encodeToString(serializer, value), NetworkConstants.JSON_MEDIA_TYPE)
    }

    // toJsonBody typed by the value, as the edit uploader calls it.
    fun <T> jsonBody(serializer: KSerializer<T>, value: T): RequestBody =
        AppHelpers.createRequestBody(json.encodeToString(serializer, value), NetworkConstants.JSON_MEDIA_TYPE)

    /**
     * error.details.code wins when non-blank, else error.code; for
     * {"error":{"code":"x","details":{"code":""}}} the code is "x", while a non-object details is
     * ignored and any parse failure or non-primitive code or message gives (null, null).
     */
    private fun parseError(body: String): Pair2<String?, String?> {
        return try {
            val root = json.parseToJsonElement(body).jsonObject
            val error = root["error"]?.jsonObject
            val details = error?.get("details") as? JsonObject
            val code = details?.get("code")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
                ?: error?.get("code")?.jsonPrimitive?.contentOrNull
            val messageElement = error?.get("message")
            val message = messageElement?.jsonPrimitive?.contentOrNull
            Pair2(code, message)
        } catch (_: Exception) {
            Pair2(null, null)
        }
    }

    // buildRequest with the query given as a map, as the coroutine bodies pass it.
    fun request(method: String, path: String, query: Map<String, Any?>, body: RequestBody?): Chain2 =
        buildRequest(method, path, query.map { it.key to it.value }, body)

    // buildRequest and execute under the names the stop screen calls them by (its query given as a map).
    fun buildRequest(method: String, path: String, query: Map<String, Any?>, body: RequestBody?): Chain2 =
        request(method, path, query, body)

    /**
     * Uses the default client and a null emptyValue.
     */
    suspend fun send(request: Chain2, serializer: KSerializer<*>): Result<*> = execute(request, serializer)

    fun buildRequest(
        method: String,
        path: String,
        query: List<Pair2<String, Any?>>,
        body: RequestBody?,
    ): Chain2 {
        // OkHttp's Request.Builder requires a body for methods such as POST and PUT, so these get
        // a zero-length body when none is given; GET and DELETE keep null.
        val explicitBody = if (body == null && method != "GET" && method != "DELETE") {
            val bytes = ByteArray(0)
            HexUtil.checkOffsetAndCount(0L, 0L, 0L)
            RequestBody(null, 0, bytes)
        } else {
            body
        }
        return RequestBuilder()
            .url(buildPathUrl(path, query))
            .method(method, explicitBody)
            .build()
    }

    private fun rotateNonce() {
        synchronized(lock) {
            val prev = session.getSettings().nonce
            var next = UUID.randomUUID().toString()
            // Draws again until the UUID differs from both the session's nonce and the one last
            // generated here.
            while (next == prev || next == lastNonce) next = UUID.randomUUID().toString()
            lastNonce = next
            timeSource()
            session.getSettings().accessToken
        }
        session.getSettings().nonce
    }

    /**
     * Rejects '?', '#', '\' and control characters with IllegalArgumentException, then trims and
     * splits on '/' and drops empty pieces, so "/a//b/" becomes the segments a and b.
     */
    private fun buildPathUrl(path: String, query: List<Pair2<String, Any?>>): HttpUrl {
        require(!path.contains('?') && !path.contains('#') && !path.contains('\\')) {
            "Unsafe characters in URL path"
        }
        require(path.none { it.code < 32 || it.code == 127 }) { "Unsafe characters in URL path" }
        val segments = path.trim('/').split('/')
            .filter { it.isNotEmpty() }
        return buildQueryUrl(segments, query)
    }

    /**
     * addPathSegment percent-encodes each validated segment and appends it after the base path.
     */
    private fun buildQueryUrl(segments: List<String>, query: List<Pair2<String, Any?>>): HttpUrl {
        return baseUrl.newBuilder().apply {
            segments.forEach { segment ->
                UrlSegmentValidator.validatePathSegment(segment)
                addPathSegment(segment)
            }
            // Null values and empty collections are skipped; floats use six decimals with a '.'
            // separator (1.5 gives "1.500000"), lists are joined with commas (listOf(1, 2) gives
            // "1,2"), and empty text adds no parameter.
            query.forEach { (key, value) ->
                val text = when (value) {
                    null -> return@forEach
                    is Double -> "%.6f".format(Locale.ROOT, value)
                    is Float -> "%.6f".format(Locale.ROOT, value)
                    is Collection<*> -> value.takeIf { it.isNotEmpty() }?.joinToString(",") ?: return@forEach
                    else -> value.toString()
                }
                if (text.isNotEmpty()) {
                    addQueryParameter(key, text)
                }
            }
        }.build()
    }

    companion object {
        /**
         * execute as the coroutine state machines call it: statically, with their continuation
         * passed last and a mask whose bit 4 leaves emptyValue at its default.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun execute(
            client: ApiClient,
            request: Chain2,
            serializer: KSerializer<*>,
            emptyValue: Any?,
            continuation: kotlin.coroutines.Continuation<*>,
            mask: Int,
        ): Any? = callSuspending(continuation) {
            // Infix and binds tighter than !=, so a mask of 5 gives 4 and passes null, while a
            // mask of 3 gives 0 and casts emptyValue to a factory.
            client.execute(request, serializer, if (mask and 4 != 0) null else emptyValue as (() -> Any?)?)
        }

        /**
         * Checked by isAuthorized after trimming and lowercasing; any of these codes makes a
         * matching bearer header count as not authorized.
         */
        private val authErrorCodes = setOf(
            "otp_expired", "otp_max_attempts", "wrong_code", "invalid_code",
            "invalid_credentials", "invalid_passkey", "passkey_not_found",
            "origin_mismatch", "rp_id_mismatch", "challenge_expired",
        )
    }
}
