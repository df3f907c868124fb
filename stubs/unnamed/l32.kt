/* kotlinx.serialization.json's JsonPrimitive(String?) factory (JsonElementKt) under its shrunk name: b = JsonPrimitive. */
package unnamed

import kotlinx.serialization.json.JsonPrimitive

object l32 {
    @JvmStatic
    fun b(value: String?): JsonPrimitive = JsonPrimitive(value)
}
