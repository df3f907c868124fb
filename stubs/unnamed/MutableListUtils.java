package unnamed;

import java.util.Comparator;
import java.util.List;

// Stands for Kotlin's MutableList.sortWith (kotlin.collections CollectionsKt).
public final class MutableListUtils {
    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
