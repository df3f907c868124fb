package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

// kotlin.collections' set helpers under the callers' name: buildSet's build() and Set - element.
public final class SetUtils {
    private SetUtils() {
    }

    public static ColumnSet build(ColumnSet builder) {
        return builder;
    }

    public static Set remove(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
