package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's JsonArrayBuilder under the callers' name: items collects the elements a JsonArray is then built from. */
public final class PhoneList {
    public final ArrayList<JsonElement> items = new ArrayList<>();

    public final boolean add(JsonElement element) {
        return this.items.add(element);
    }
}
