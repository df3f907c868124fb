// The API's kotlinx Json (NetworkConstants.LAZY_INSTANCE), built once: snake_case names, defaults
// written, nulls left out, unknown keys and bad enum values tolerated.
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object ApiJson {
    @JvmField
    val json: a32 = a32(Json {
        encodeDefaults = true
        explicitNulls = false
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        namingStrategy = JsonNamingStrategy.SnakeCase
    })
}
