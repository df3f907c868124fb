package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

// kotlin.collections addAll(MutableCollection, Iterable) under an invented name.
public final class ListAppender {
    private ListAppender() {
    }

    public static boolean append(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
