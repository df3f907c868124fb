package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

// kotlin.collections sortWith (in-place sort of a mutable list) under an invented name.
public final class SortUtils {
    private SortUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
