package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

// kotlinx.serialization.json.Json under the callers' name (Json is sealed, so this wraps one real
// instance); the Java names and the Kotlin member names both call the real Json.
public class LazyManager {
    public final Json json;

    public LazyManager(Json json) {
        this.json = json;
    }

    public final <T> T decode(String text, DeserializationStrategy<T> deserializer) { return this.json.decodeFromString(deserializer, text); }

    public final <T> String encode(SerializationStrategy<T> serializer, T value) { return this.json.encodeToString(serializer, value); }

    public final <T> JsonElement encodeToElement(SerializationStrategy<T> serializer, T value) { return this.json.encodeToJsonElement(serializer, value); }

    public final JsonElement parse(String text) { return this.json.parseToJsonElement(text); }

    public final <T> T decodeFromString(DeserializationStrategy<T> deserializer, String text) { return this.json.decodeFromString(deserializer, text); }

    public final <T> String encodeToString(SerializationStrategy<T> serializer, T value) { return this.json.encodeToString(serializer, value); }

    public final JsonElement parseToJsonElement(String text) { return this.json.parseToJsonElement(text); }
}
