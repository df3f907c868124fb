/*
 * Chooses between two concrete search result types. Decoding reads the whole JSON element once,
 * checks its "kind" field and hands that same element to the GeoItem or OrgShort serializer.
 * Encoding picks the serializer by the value's runtime class. A decoder that is not a JSON decoder
 * is logged as an error and yields null.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.Checks;
import unnamed.ErrorLog;
import kotlinx.serialization.json.JsonDecoder;
import unnamed.JsonNumbers;
import unnamed.StateFactory;

public final class SearchItemSerializer implements KSerializer
{
    public static final SearchItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        String kind = null;
        final JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            // The element is read once here and reused below, because the chosen serializer
            // decodes from this element rather than from the decoder.
            final JsonElement decodeJsonElement = jsonDecoder.decodeJsonElement();
            final JsonObject jsonObject;
            if (decodeJsonElement instanceof JsonObject) {
                jsonObject = (JsonObject)decodeJsonElement;
            }
            else {
                // A non-object element, such as an array, leaves kind null and is passed to the
                // OrgShort serializer.
                jsonObject = null;
            }
            if (jsonObject != null) {
                final JsonElement jsonElement = (JsonElement)jsonObject.get("kind");
                if (jsonElement != null) {
                    kind = JsonNumbers.getContentOrNull(JsonNumbers.getJsonPrimitive(jsonElement));
                }
            }
            // Items without a kind, or of kind "org", decode as OrgShort.
            if (kind != null && !kind.equals("org")) {
                // The test is case-sensitive: {"kind":"geo"} or {"kind":"Org"} goes to GeoItem,
                // while {"kind":"org"} goes to OrgShort.
                return jsonDecoder.getJson().decodeFromJsonElement((KSerializer)GeoItem.Companion.serializer(), decodeJsonElement);
            }
            return jsonDecoder.getJson().decodeFromJsonElement((KSerializer)OrgShort.Companion.serializer(), decodeJsonElement);
        }
        ErrorLog.error("SearchItem supports JSON only");
        return null;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        // Each branch delegates to the type's own serializer, and nothing here writes a kind field
        // into the output.
        if (o instanceof OrgShort) {
            encoder.encodeSerializableValue((KSerializer)OrgShort.Companion.serializer(), o);
            return;
        }
        if (o instanceof GeoItem) {
            encoder.encodeSerializableValue((KSerializer)GeoItem.Companion.serializer(), o);
            return;
        }
        // Any value that is neither an OrgShort nor a GeoItem ends up here.
        Checks.fail();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SearchItemSerializer.descriptor;
    }

    static {
        INSTANCE = new SearchItemSerializer();
        // Built once, with this serial name and no element descriptors.
        descriptor = StateFactory.create("tm.takmyn.SearchItem", new SerialDescriptor[0]);
    }
}
