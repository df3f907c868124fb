package unnamed;

import java.util.Set;

// kotlin.collections' Array.toSet() / setOf(vararg) under the callers' name: an ordered set.
public final class ArrayStats {
    private ArrayStats() {
    }

    public static Set toSet(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    // listOfNotNull(vararg) as RouteCard and Settings call it (its callers keep an ArrayList and join the non-null parts).
    public static java.util.ArrayList asList(Object[] items) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(items);
    }

    // listOfNotNull(vararg) as the friends list's sharing row joins its state line and "Invisible" (PartnerHeaderContent).
    public static java.util.List toList(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    // Array.getOrNull(index).
    public static Object getOrNull(int index, Object[] items) {
        return kotlin.collections.ArraysKt.getOrNull(items, index);
    }

    // LongArray.copyInto(destination, destinationOffset, startIndex, endIndex).
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // IntArray.copyInto with default arguments: bits 2, 4 and 8 of mask leave destinationOffset,
    // startIndex and endIndex at 0, 0 and source.size.
    public static int[] copyInts(int[] source, int destinationOffset, int startIndex, int[] destination, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        return kotlin.collections.ArraysKt.copyInto(source, destination, offset, start, source.length);
    }

    // listOf(vararg): the array as a fixed-size list.
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    // setOf(vararg): a set keeping the given order.
    public static Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    // ByteArray.joinToString(separator, transform = ...): bits of mask leave prefix, postfix, limit and
    // truncated at their defaults.
    public static String joinToString(byte[] items, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }

    // Array.contains(element).
    public static boolean contains(Object[] items, Object element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    // Array.copyInto(destination, destinationOffset, startIndex, endIndex) as the trie nodes call it.
    public static Object[] copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // listOfNotNull(vararg) (ArraysKt.filterNotNull): the non-null elements in a new ArrayList.
    public static java.util.ArrayList toArrayList(Object[] items) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(items);
    }

    // listOfNotNull(vararg) (ArraysKt.filterNotNull): the non-null items, in order, in a new ArrayList.
    public static java.util.ArrayList listOfNotNull(Object[] items) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(items);
    }

    // Iterable.joinToString$default under this name (the transit route row's summary line).
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return Lists.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
