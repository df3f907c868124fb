/*
 * Decodes a list element by element so that bad entries are dropped instead of failing the whole
 * list. A decoder that is not a JsonDecoder, and every serialize call, go straight to a
 * ProbeSerializer over the element serializer. For JSON, a non-array or an empty array yields
 * EmptyList.f. Otherwise each object is decoded on its own and kept only if the predicate accepts
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class TolerantListSerializer implements KSerializer {
    public final KSerializer elementSerializer;
    public final wk1 predicate;
    public final ProbeSerializer listSerializer;
    public final SerialDescriptor descriptor;

    public TolerantListSerializer(KSerializer elementSerializer, wk1 predicate) {
        this.elementSerializer = elementSerializer;
        this.predicate = predicate;
        this.listSerializer = new ProbeSerializer(elementSerializer);
        // The descriptor is taken from listSerializer.b, so this serializer describes itself
        // exactly as the delegate does.
        this.descriptor = listSerializer.b;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.json.JsonDecoder jsonDecoder = decoder instanceof kotlinx.serialization.json.JsonDecoder ? (kotlinx.serialization.json.JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return (List) listSerializer.deserialize(decoder);
        }
        kotlinx.serialization.json.JsonElement element = jsonDecoder.decodeJsonElement();

        List<?> cards;
        kotlinx.serialization.json.JsonArray jsonArray = element instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) element : null;

        if (jsonArray == null || (cards = jsonArray).isEmpty()) {
            return EmptyList.f;
        }

        List<Object> safeList = new ArrayList(cards.size());
        for (Object o : cards) {
            // Array entries that are not JSON objects, such as numbers, strings or nested arrays,
            // are skipped before any decoding. For example, [{ok}, 5, {bad}] yields at most one
            // item.
            kotlinx.serialization.json.JsonObject jsonObject = o instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) o : null;
            if (jsonObject == null) {
                continue;
            }

            Object item = null;
            try {
                // Only Exception subclasses are caught here, so an Error thrown while decoding
                // still propagates.
                item = jsonDecoder.getJson().decodeFromJsonElement(elementSerializer, jsonObject);
            } catch (Exception e) {
                // Elements that fail to decode are skipped.
            }

            // The predicate sees both the raw JsonObject and the decoded item. A null item,
            // whether from a failure or from decoding, is never passed to it.
            if (item != null && (Boolean) predicate.invoke(jsonObject, item)) {
                safeList.add(item);
            }

        }
        return safeList;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        List data = (List) value;
        listSerializer.serialize(encoder, data);
    }
}
