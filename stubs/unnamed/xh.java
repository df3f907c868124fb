package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

// kotlinx.serialization's default Json (Json.Default) under the callers' shrunk name: the field a is the instance,
// the method a is decodeFromJsonElement.
public final class xh {
    public static final xh a = new xh();

    private xh() {
    }

    public final Object a(DeserializationStrategy deserializer, JsonElement element) {
        return Json.Default.decodeFromJsonElement(deserializer, element);
    }
}
