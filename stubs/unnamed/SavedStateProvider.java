package unnamed;

import java.util.LinkedHashMap;

// kotlin.collections' buildMap builder (MapBuilder) under the callers' name: entries put in order,
// build() hands back the filled map.
public final class SavedStateProvider extends LinkedHashMap {
    public SavedStateProvider() {
    }

    public final SavedStateProvider build() {
        return this;
    }
}
