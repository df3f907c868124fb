package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Shrunk static holder of kotlin.collections' array and map helpers: a0 = Array.filterNotNull,
 * k0 = mapOf(vararg pairs) (the pairs as pd3), l0 = Array.toSet.
 */
public final class bk {
    private bk() {
    }

    public static ArrayList a0(Object[] items) {
        return new ArrayList(kotlin.collections.ArraysKt.filterNotNull(items));
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> k0(pd3[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return (Map<String, Object>) kotlin.collections.MapsKt.mapOf(real);
    }

    public static Set l0(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
