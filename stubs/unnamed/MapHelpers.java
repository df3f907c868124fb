package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

// kotlin.collections' mapOf(vararg pairs) and Map.getValue under the callers' name.
public final class MapHelpers {
    private MapHelpers() {
    }

    public static Map mapOf(ValuePair[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
