package unnamed;

import java.util.Map;

// kotlin.collections' Map.getValue(key) (NoSuchElementException for a missing key) under the callers' name.
public final class MapLookup {
    private MapLookup() {
    }

    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
