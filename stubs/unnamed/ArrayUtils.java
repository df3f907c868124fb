package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers (copyInto, toSet) under an invented name, arguments in the callers' order. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    // source.copyInto(destination, destinationOffset, startIndex, endIndex)
    public static void copyInts(int[] source, int destinationOffset, int startIndex, int[] destination, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static java.util.List filterNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    // setOf(vararg elements): an ordered set.
    public static Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    // listOfNotNull(vararg elements): the non-null ones, in order.
    public static java.util.List listOfNotNull(Object[] items) {
        return kotlin.collections.CollectionsKt.listOfNotNull(items);
    }

    // listOfNotNull(a, b) as EntranceTask reads it (Kotlin compiles it to filterNotNull over the array literal).
    public static java.util.List toList(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
