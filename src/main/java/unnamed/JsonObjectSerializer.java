/*
 * Serializes a JsonObject as a map from string keys to JSON elements, using one shared instance
 * and descriptor.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer instance = new JsonObjectSerializer();
    public static final JsonObjectDescriptorImpl descriptor = JsonObjectDescriptorImpl.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only a JSON decoder is accepted; the decoded map is then wrapped in a new JsonObject.
        GeoMath.requireJsonDecoder(decoder);
        kotlinx.serialization.internal.StringSerializer keySerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.json.JsonElementSerializer valueSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
        Map map = (Map) new JsonMapSerializer(valueSerializer).deserialize(decoder);
        return new JsonObject(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject value = (JsonObject) obj;
        // getClass throws on a null value before anything is written. The object is then written
        // as the map itself, since JsonObject is a Map.
        value.getClass();
        GeoMath.requireJsonEncoder(encoder);
        kotlinx.serialization.internal.StringSerializer keySerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.json.JsonElementSerializer valueSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
        new JsonMapSerializer(valueSerializer).serialize(encoder, value);
    }
}
