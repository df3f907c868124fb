package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics' equality and int comparison under the name the shrunk code gives them. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
