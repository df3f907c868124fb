package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// kotlin.collections' Iterable.joinToString under the callers' name.
public final class ListJoiner {
    private ListJoiner() {
    }

    // joinToString$default(items, separator, prefix, postfix, transform, mask): nulls stand for defaulted arguments.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }
}
