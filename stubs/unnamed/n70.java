package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Shrunk kotlin.collections.CollectionsKt (the ___CollectionsKt part); each member names the stdlib function it is.
public final class n70 {
    private n70() {
    }

    // joinToString(separator, prefix, postfix, transform): the arguments left out (mask) come as null.
    public static String f0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The mask is ignored, so a left-out separator stays null instead of becoming the stdlib
        // default ", " and fails the stdlib's non-null parameter check; a null prefix or postfix
        // becomes empty, as the defaults do.
        return CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object a0(List list) { return CollectionsKt.first(list); }

    public static Object g0(List list) { return CollectionsKt.last(list); }

    public static Object b0(List list) { return CollectionsKt.firstOrNull(list); }

    public static Object h0(List list) { return CollectionsKt.lastOrNull(list); }

    public static Object c0(List list, int index) { return CollectionsKt.getOrNull(list, index); }

    public static List t0(Iterable elements, Comparator comparator) { return CollectionsKt.sortedWith(elements, comparator); }

    public static List v0(Iterable elements, int count) { return CollectionsKt.take(elements, count); }

    public static List W(Iterable elements, int count) { return CollectionsKt.drop(elements, count); }

    public static List X(List list, int count) { return CollectionsKt.dropLast(list, count); }

    public static List V(Iterable elements) { return CollectionsKt.distinct(elements); }

    public static java.util.ArrayList Y(Iterable elements) { return (java.util.ArrayList) CollectionsKt.filterNotNull(elements); } // filterNotNull builds an ArrayList

    public static List n0(Collection elements, Iterable others) { return CollectionsKt.plus(elements, others); }

    public static List B0(Iterable elements) { return CollectionsKt.toList(elements); }

    public static Set E0(Iterable elements) { return CollectionsKt.toSet(elements); }

    public static HashSet z0(Iterable elements) { return CollectionsKt.toHashSet(elements); }
}
