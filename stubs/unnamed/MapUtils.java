package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

// kotlin.collections.MapsKt under the callers' name: mapCapacity, and mapOf(pairs) over the shrunk Pair ValuePair.
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static Map mapOfPairs(ValuePair[] pairs) {
        // mapOf(vararg pairs): insertion order kept, a later key replaces an earlier one
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    // requireValue: kotlin.collections.MapsKt.getValue(map, key) (TransitUtils.computeRoutes' egress lookup).
    public static Object requireValue(Object key, Map map) { return MapsKt.getValue(map, key); }
}
