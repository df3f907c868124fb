package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

// Shrunk kotlin.collections.MapsKt: Z = mapCapacity, a0 = mapOf(pairs), f0 = putAll(pairs); pairs are the shrunk Pair (pd3).
public final class zn2 {
    private zn2() {
    }

    public static int Z(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static Map a0(pd3[] pairs) { return MapsKt.mapOf(toPairs(pairs)); }

    public static void f0(Map map, pd3[] pairs) { MapsKt.putAll(map, toPairs(pairs)); }

    private static kotlin.Pair[] toPairs(pd3[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }
}
