package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// kotlin.collections' list helpers under the callers' name: toSet, firstOrNull, getOrNull, drop and
// joinToString (nulls and the mask stand for defaulted arguments, as in ListUtils.joinToString).
public final class PersistentCollection {
    private PersistentCollection() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object getOrNull(List items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
