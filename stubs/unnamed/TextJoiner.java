package unnamed;

import kotlin.collections.CollectionsKt;

// Kotlin's string template and Iterable.joinToString as the data classes' toString reads them.
public final class TextJoiner {
    // "prefix" + first + "middle" + second + "suffix" (a template with two ints).
    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    // joinToString(separator, prefix) with the other parameters left at their defaults (the mask).
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }

    private TextJoiner() {
    }
}
