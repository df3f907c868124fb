package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

// kotlin.collections' Iterable.toSet() under the callers' name (a read-only copy).
public final class CollectionCopies {
    private CollectionCopies() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
