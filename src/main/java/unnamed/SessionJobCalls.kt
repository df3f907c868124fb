package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.Request

/** Whether a request needs the signed-in session: ApiRequestInterceptor adds the token to every request while one is held. */
enum class AuthMode { REQUIRED }

/** How an answer is decoded: DEFAULT is ApiClient.execute's own, an empty body read as Unit. */
enum class ResponseDecoding { DEFAULT }

/** buildRequest with the auth need in place of a query and a plain OkHttp body, as SessionJob.logout calls it. */
fun ApiClient.buildRequest(method: String, path: String, auth: AuthMode, body: okhttp3.RequestBody?): Request =
    buildRequest(method, path, emptyList<kotlin.Pair<String, Any?>>(), null).newBuilder().method(method, body).build()

/** execute with the decoding named, as SessionJob.logout calls it. */
suspend fun ApiClient.execute(request: Request, serializer: KSerializer<*>, decoding: ResponseDecoding): ApiResult<*> =
    execute(request, serializer, { Unit })

/** Unit's serializer as the value SessionJob.logout passes (UnitSerializer.INSTANCE, the library's own). */
val UnitSerializer: KSerializer<Unit> get() = Unit.serializer()
