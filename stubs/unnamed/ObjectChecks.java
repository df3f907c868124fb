package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Kotlin's Intrinsics.areEqual (null-safe ==), under the callers' name.
public final class ObjectChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
