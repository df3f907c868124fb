package unnamed;

import java.util.Map;

// kotlin.collections' Map.toMap() under the callers' name: a read-only copy.
public final class Collections2 {
    private Collections2() {
    }

    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
    // Iterable<Pair>.toMap() (kotlin.Pair entries; the last pair of a key wins).
    public static Map toMap(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    // The capacity a LinkedHashMap needs for that many entries (kotlin.collections.MapsKt.mapCapacity).
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    // mapOf(vararg pairs) over `a to b` pairs (the last pair of a key wins).
    public static java.util.Map mapOf(KeyValuePair[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    // MutableMap.putAll(pairs) over `a to b` pairs.
    public static void putAll(java.util.Map map, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
