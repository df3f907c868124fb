package unnamed

import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Bodies of calls whose answer is ignored (DELETE ...): any JSON or none.
val NotificationsReadSerializer: KSerializer<JsonElement> = JsonElement.serializer()

// Sends the call on OkHttp's dispatcher and suspends until it answers; cancelling cancels the call.
suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = cont.resume(response)
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
    })
}

private val json get() = NetworkConstants.LAZY_INSTANCE

// The server's error body {"error": {"code", "message", "details": {"code"}}}; (null, null) if unreadable.
private fun errorOf(response: Response, body: String): ApiError {
    var code: String? = null
    var message: String? = null
    try {
        val error = json.parseToJsonElement(body).jsonObject["error"]?.jsonObject
        code = ((error?.get("details") as? JsonObject)?.get("code")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() })
            ?: error?.get("code")?.jsonPrimitive?.contentOrNull
        message = error?.get("message")?.jsonPrimitive?.contentOrNull
    } catch (_: Exception) {
    }
    return HttpErrorType(response.code, code, message)
}

/**
 * Turns an answer into the API result: a 2xx body decoded with serializer (an empty body gives
 * emptyValue when one is given), or the failure. The response is closed.
 */
fun commonProcessResponse(
    response: Response,
    serializer: KSerializer<*>,
    fromCache: Boolean,
    emptyValue: (() -> Any?)?,
    apiClient: ApiClient,
): RouteResult<*> = response.use {
    val body = try {
        response.body.string()
    } catch (e: IOException) {
        return Failure(UnavailableErrorType(e))
    }
    if (!response.isSuccessful) return Failure(errorOf(response, body))
    if (body.isBlank() && emptyValue != null) return OkResult(emptyValue(), fromCache)
    try {
        OkResult(json.decodeFromString(serializer as KSerializer<Any?>, body), fromCache)
    } catch (e: SerializationException) {
        Failure(ParseFailure(e))
    } catch (e: IllegalArgumentException) {
        Failure(ParseFailure(e))
    }
}

// The ETag form: 304 keeps the caller's copy, a 2xx body comes with the server's new ETag.
fun commonProcessResponse(
    response: Response,
    serializer: KSerializer<*>,
    etag: String?,
    baseTime: Long?,
    apiClient: ApiClient,
): FetchResult = response.use {
    if (response.code == 304) return FetchNotModified(response.header("ETag") ?: etag)
    val body = try {
        response.body.string()
    } catch (e: IOException) {
        return FetchError(UnavailableErrorType(e))
    }
    if (!response.isSuccessful) return FetchError(errorOf(response, body))
    try {
        FetchSuccess(json.decodeFromString(serializer as KSerializer<Any?>, body), response.header("ETag"))
    } catch (e: SerializationException) {
        FetchError(ParseFailure(e))
    } catch (e: IllegalArgumentException) {
        FetchError(ParseFailure(e))
    }
}

// Bodies of calls typed ApiResult<Unit>: any JSON answer is read and dropped.
object UnitResponseSerializer : KSerializer<Unit> {
    override val descriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder) {
        JsonElement.serializer().deserialize(decoder)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Unit) =
        JsonElement.serializer().serialize(encoder, JsonObject(emptyMap()))
}

// ApiService's emptyValue lambdas: what a 2xx answer with an empty body stands for.
object RequestLambdas {
    @JvmField val adEvent: () -> Any? = { Unit }
    @JvmField val confirmRoadEvent: () -> Any? = { Unit }
    // An empty PATCH answer reads as no friend; updateFriend turns that into a 404.
    @JvmField val friendPatch: () -> Any? = { null }
}
