package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// kotlinx.serialization's buildJsonObject builder (JsonObjectBuilder, whose constructor is not public)
// under the name the decompiled code gives it: put adds an entry, build gives the real JsonObject.
open class JsonBuilder() {
    // The shrunk code builds it as one kind of a merged class; every kind it builds is this builder.
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()

    private val content = LinkedHashMap<String, JsonElement>()

    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)

    fun build(): JsonObject = JsonObject(content)
}

// The JsonPrimitive(...) factories (kotlinx.serialization.json).
object JsonValues {
    @JvmStatic fun of(value: Number?): JsonPrimitive = JsonPrimitive(value)
    @JvmStatic fun of(value: String?): JsonPrimitive = JsonPrimitive(value)
    @JvmStatic fun of(value: Boolean?): JsonPrimitive = JsonPrimitive(value)
}

// The put(key, String?/Number?/Boolean?) extensions of JsonObjectBuilder, called as statics.
object JsonBuilders {
    @JvmStatic fun put(builder: JsonBuilder, key: String, value: String?): JsonElement? = builder.put(key, JsonPrimitive(value))
    @JvmStatic fun put(builder: JsonBuilder, key: String, value: Number?): JsonElement? = builder.put(key, JsonPrimitive(value))
    @JvmStatic fun put(builder: JsonBuilder, key: String, value: Boolean?): JsonElement? = builder.put(key, JsonPrimitive(value))
}

// The same put(key, String?) extension under the name the claim form's builder calls.
object JsonObjects {
    @JvmStatic fun putString(builder: JsonBuilder, key: String, value: String?): JsonElement? = builder.put(key, JsonPrimitive(value))
}

// kotlinx's internal JsonLiteral(body, isString, coerceAsDescriptor) as the code builds it: a
// quoted string when isString, else the value's own primitive (boolean or number).
fun JsonLiteralValue(body: Any, isString: Boolean, coerceAsDescriptor: Any?): JsonPrimitive = when {
    isString -> JsonPrimitive(body.toString())
    body is Boolean -> JsonPrimitive(body)
    body is Number -> JsonPrimitive(body)
    else -> JsonPrimitive(body.toString())
}
