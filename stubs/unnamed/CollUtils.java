package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

// kotlin.collections' List.first/last/firstOrNull and Iterable.sortedWith under the callers' name.
public final class CollUtils {
    private CollUtils() {
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> sortedWith(Iterable<T> items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
