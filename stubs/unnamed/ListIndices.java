package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's List.lastIndex (kotlin.collections.CollectionsKt.getLastIndex) under an invented name. */
public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
