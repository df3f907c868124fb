package unnamed;

import java.util.Map;

// kotlin.collections' Map.toMap() under the callers' name: a read-only copy.
public final class Collections2 {
    private Collections2() {
    }

    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
