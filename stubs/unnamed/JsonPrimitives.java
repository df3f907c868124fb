package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

// kotlinx.serialization.json's JsonPrimitive helpers (contentOrNull, booleanOrNull, JsonPrimitive(...)).
public final class JsonPrimitives {
    private JsonPrimitives() {
    }

    public static String contentOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static JsonPrimitive of(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
