package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Kotlin's MutableList.sortWith (kotlin.collections.CollectionsKt) under an invented name.
public final class ListSorting {
    private ListSorting() {
    }

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
