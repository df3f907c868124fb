package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;

/** kotlinx.serialization.json's JsonObjectBuilder.put(key, String) on the plain map a JsonObject is built from. */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static Object putPrimitive(String value, Map map, String key) {
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
