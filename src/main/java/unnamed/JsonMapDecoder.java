/*
 * Decodes a JsonObject as a map by walking its entries as a flat run of positions, each key taking
 * an even position and its value the following odd one. decodeElementIndex advances the shared
 * index field, and elementName maps a position back to its key.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonMapDecoder extends JsonTreeDecoder {
    public final List keys;
    public final int entryCount;
    public final JsonObject json;
    public int index;

    public JsonMapDecoder(LazyManager root, JsonObject json) {
        super(root, json, null, 12);
        this.json = json;
        keys = ListUtils.toList(json.content.keySet());
        // Two positions per key, so an object with 3 keys yields positions 0 to 5.
        entryCount = keys.size() * 2;
        // Starts before the first position so the first call returns 0.
        index = -1;
    }

    @Override
    public final void beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public final JsonElement currentObject() {
        return json;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        int current = index;
        // Returns -1 once the last position has been handed out, e.g. after 5 when there are 3
        // keys.
        if (current < entryCount - 1) {
            int next = current + 1;
            index = next;
            return next;
        }
        return -1;
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        // Positions 2k and 2k+1 both name key k.
        int keyIndex = index / 2;
        return (String) keys.get(keyIndex);
    }

    @Override
    public final JsonObject getJson() {
        return json;
    }

    // Even positions are keys, odd positions are the values stored under them.
    @Override
    public final JsonElement decodeElement(String tag) {
        tag.getClass();
        return (index % 2 == 0) ? JsonNumbers.primitive(tag) : (JsonElement) Collections2.getValue(tag, json);
    }
}
