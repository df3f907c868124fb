package unnamed

import java.io.IOException

// The Kotlin files' names for the API result (RouteResult) and its two sides.
typealias ApiResult<T> = RouteResult<*>
typealias Success = OkResult
typealias RouteFailed = Failure

// No network at all.
object NoneErrorType : ApiError {
    override fun toString() = "None"
}

// The request failed on the way (connection, timeout).
data class UnavailableErrorType(@JvmField val cause: IOException) : ApiError

// The server answered with an error status; code is the body's error.code.
data class HttpErrorType(
    @JvmField val statusCode: Int,
    @JvmField val errorCode: String?,
    @JvmField val message: String?,
) : ApiError {
    // Other readers name status and code so.
    @JvmField val status: Int = statusCode
    @JvmField val code: String? = errorCode
}

// The HTTP status and error code of any API error, as the route repository reads them after `is ApiError`:
// only an HTTP error has them (0 and null otherwise).
val ApiError.status: Int get() = (this as? HttpErrorType)?.statusCode ?: 0
val ApiError.code: String? get() = (this as? HttpErrorType)?.errorCode

// ApiError(status, code, message) as the Kotlin callers build it: an HTTP error.
fun ApiError(status: Int, code: String?, message: String?): ApiError = HttpErrorType(status, code, message)

// ApiClient.getWithEtag's result: a fresh body with its ETag, a 304, or a failure.
sealed interface FetchResult
class FetchSuccess<T>(val data: T, val etag: String?) : FetchResult
class FetchNotModified(val etag: String?) : FetchResult
class FetchError(val error: ApiError) : FetchResult
typealias ResultWrapper = FetchError
