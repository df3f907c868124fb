package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Stands for kotlinx.serialization.json's JsonElementKt extensions (jsonPrimitive, contentOrNull,
// long, booleanOrNull, jsonObject, the JsonPrimitive(...) factories) under the names the code uses.
public final class JsonNumbers {
    public static JsonPrimitive jsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive getJsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonObject jsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static String contentOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String getContentOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String stringOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    // contentOrNull as AppConfig.readString reads it: a JSON null has no content.
    public static String content(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String contentOf(JsonPrimitive primitive) {
        return primitive.getContent();
    }

    // The decoding failure is kept as JsonParseException, which the longOrNull callers catch.
    public static long parseLong(JsonPrimitive primitive) {
        try {
            return JsonElementKt.parseLongImpl(primitive);
        } catch (kotlinx.serialization.json.internal.JsonDecodingException e) {
            throw new JsonParseException(e.getMessage());
        }
    }

    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static JsonPrimitive primitiveOf(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive getJson(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive primitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive stringPrimitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    // The library's failure when an element is not of the expected kind.
    public static void typeError(String expected, JsonElement element) {
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + expected);
    }
    // The file object the callers read before the helpers (MapStyleRewriter).
    public static final JsonNumberFormat INSTANCE = new JsonNumberFormat();
}
