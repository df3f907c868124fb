package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// kotlin.collections' List accessors under the callers' name.
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
