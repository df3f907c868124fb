package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

// kotlin.collections' mapOf(vararg pairs) under the callers' name, over ValuePair (kotlin.Pair): the last pair of a
// key wins, entries keep their order.
public final class Maps {
    private Maps() {
    }

    public static Map of(ValuePair[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }
}
