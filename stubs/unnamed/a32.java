package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

// kotlinx Json (shrunk name): b = decodeFromString, d = encodeToString.
public class a32 extends LazyManager {
    public a32(Json json) {
        super(json);
    }

    public final <T> T b(String text, DeserializationStrategy<T> deserializer) { return this.json.decodeFromString(deserializer, text); }

    public final <T> String d(SerializationStrategy<T> serializer, T value) { return this.json.encodeToString(serializer, value); }
}
