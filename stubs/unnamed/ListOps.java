package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

// kotlin.collections' Iterable/Collection extensions under the callers' name (toSet, toList, plus,
// firstOrNull, sortedWith, take, joinToString), each calling the library function.
public final class ListOps {
    private ListOps() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static java.util.ArrayList plus(Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    // joinToString$default(items, separator, prefix, postfix, transform, mask): nulls stand for
    // defaulted arguments, as in ListUtils.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }
}
