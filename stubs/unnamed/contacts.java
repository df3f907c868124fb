package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the shrunk name StateQuery calls: lastOrNull of a list. */
public final class contacts {
    private contacts() {
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
