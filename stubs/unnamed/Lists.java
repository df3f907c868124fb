package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// kotlin.collections' Iterable.joinToString under the callers' name.
public final class Lists {
    private Lists() {
    }

    // joinToString$default(items, separator, prefix, postfix, transform, mask): nulls stand for defaulted arguments.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    // listOfNotNull(vararg): the non-null items, in order.
    public static java.util.List listOfNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    // listOf(element): a one-element list.
    public static java.util.List listOf(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    // listOf(vararg): the items, in order (the about screen's links).
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    // listOfNotNull(element): an empty list for null, else a one-element list.
    public static java.util.List listOfNotNull(Object item) {
        return kotlin.collections.CollectionsKt.listOfNotNull(item);
    }
}
