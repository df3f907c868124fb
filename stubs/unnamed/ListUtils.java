package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// kotlin.collections.CollectionsKt under a shrunk name, the argument orders of the shrunk calls kept.
public final class ListUtils {
    public static final List EMPTY = CollectionsKt.emptyList();

    public static List listOf() { return CollectionsKt.emptyList(); }
    /**
     * Kotlin's listOf(vararg) gives emptyList() for an empty array, while asList here always gives
     * a list backed by the given array, even an empty one.
     */
    public static List listOf(Object[] items) { return ArraysKt.asList(items); }
    // listOf(element).
    public static List listOf(Object item) { return CollectionsKt.listOf(item); }
    public static List listOfNotNull(Object item) { return CollectionsKt.listOfNotNull(item); }

    public static Object first(List list) { return CollectionsKt.first(list); }
    public static Object first(Iterable iterable) { return CollectionsKt.first(iterable); }
    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object headOrNull(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object last(List list) { return CollectionsKt.last(list); }
    public static Object lastOrNull(List list) { return CollectionsKt.lastOrNull(list); }
    public static Object getOrNull(List list, int index) { return CollectionsKt.getOrNull(list, index); }
    public static Object c0(List list, int index) { return CollectionsKt.getOrNull(list, index); }
    public static boolean contains(Iterable items, Object item) { return CollectionsKt.contains(items, item); }

    public static List take(Iterable items, int n) { return CollectionsKt.take(items, n); }
    public static <T> List<T> firstN(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }
    public static List limit(Iterable items, int n) { return CollectionsKt.take(items, n); }
    // take under its shrunk name (the car alert grid's first n categories).
    public static List v0(Iterable items, int n) { return CollectionsKt.take(items, n); }
    public static <T> List<T> drop(Iterable<T> items, int n) { return CollectionsKt.drop(items, n); }
    public static List dropLast(List list, int n) { return CollectionsKt.dropLast(list, n); }
    public static List chunked(Iterable items, int size) { return CollectionsKt.chunked(items, size); }

    public static List plus(Collection items, Iterable more) { return CollectionsKt.plus(items, more); }
    public static List plusAll(Collection items, Iterable more) { return CollectionsKt.plus(items, more); }
    public static List concat(Collection items, Iterable more) { return CollectionsKt.plus(items, more); }
    public static List merge(Collection items, Iterable more) { return CollectionsKt.plus(items, more); }
    public static List plusElement(Collection items, Object item) { return CollectionsKt.plus(items, item); }
    // Collection + element under the name the street parser reads.
    public static List plus(Collection items, Object item) { return CollectionsKt.plus(items, item); }

    public static List toList(Iterable items) { return CollectionsKt.toList(items); }
    public static List copy(Iterable items) { return CollectionsKt.toList(items); }
    public static <T> List<T> copyOf(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static List copyToList(Iterable items) { return CollectionsKt.toList(items); }
    // toMutableList(Collection) is an ArrayList, as callers keep it.
    public static ArrayList toMutableList(Collection items) { return (ArrayList) CollectionsKt.toMutableList(items); }
    public static ArrayList toMutableList(Iterable items) { return (ArrayList) CollectionsKt.toMutableList(items); }
    public static ArrayList toMutableListOf(Collection items) { return (ArrayList) CollectionsKt.toMutableList(items); }
    public static Set toSet(Iterable items) { return CollectionsKt.toSet(items); }
    public static HashSet toHashSet(Iterable items) { return CollectionsKt.toHashSet(items); }
    public static int[] toIntArray(Collection items) { return CollectionsKt.toIntArray(items); }
    public static List distinct(Iterable items) { return CollectionsKt.distinct(items); }
    public static List sorted(Iterable items) { return CollectionsKt.sorted(items); }
    public static List sortedWith(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static long total(Iterable<Long> items) { return CollectionsKt.sumOfLong(items); }

    // joinToString$default(items, separator, prefix, postfix, transform, mask): nulls stand for defaulted arguments.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The mask is ignored, so an argument whose mask bit is set is used as passed. The
        // library's $default replaces it with the default whenever that bit is set.
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    // Collection + element (DispatchLambda2 kind 25: a list field's new empty row); joinToString is always called with a mask.
    public static List join(Collection items, Object item) { return CollectionsKt.plus(items, item); }

    // joinTo$default(items, buffer, separator, mask 124): prefix, postfix, limit, truncated and transform defaulted.
    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, int mask) {
        return CollectionsKt.joinTo(items, buffer, separator, "", "", -1, "...", null);
    }

    // kotlin's lastOrNull: a header with several values reads as its last one (Coil's NetworkHeaders.get).
    public static Object pickValue(List list) { return CollectionsKt.lastOrNull(list); }
}
