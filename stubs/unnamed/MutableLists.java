package unnamed;

import java.util.ArrayList;

// Stands for Kotlin's arrayListOf(vararg) (kotlin.collections CollectionsKt).
public final class MutableLists {
    public static ArrayList arrayListOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
