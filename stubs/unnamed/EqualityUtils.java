package unnamed;

import kotlin.jvm.internal.Intrinsics;

// kotlin.jvm.internal.Intrinsics.areEqual under the callers' name: the null-safe equality of data classes.
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
