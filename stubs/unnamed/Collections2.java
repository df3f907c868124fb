package unnamed;

import java.util.Map;

// kotlin.collections' Map.toMap() under the callers' name: a read-only copy.
public final class Collections2 {
    private Collections2() {
    }

    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
    // Iterable<Pair>.toMap() (the last pair of a key wins): the Java callers' pairs are unnamed.Pair, kotlin.Pair
    // under their name, handed on as kotlin.Pair.
    public static Map toMap(Iterable pairs) {
        java.util.ArrayList<kotlin.Pair<Object, Object>> kotlinPairs = new java.util.ArrayList<>();
        for (Object pair : pairs) {
            kotlinPairs.add(pair instanceof Pair ? new kotlin.Pair<>(((Pair) pair).first, ((Pair) pair).second) : (kotlin.Pair<Object, Object>) pair);
        }
        return kotlin.collections.MapsKt.toMap(kotlinPairs);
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
