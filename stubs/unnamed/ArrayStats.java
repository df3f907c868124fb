package unnamed;

import java.util.Set;

// kotlin.collections' Array.toSet() / setOf(vararg) under the callers' name: an ordered set.
public final class ArrayStats {
    private ArrayStats() {
    }

    public static Set toSet(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
