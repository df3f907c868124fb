package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Grab-bag under an invented name; areEqual is Kotlin's Intrinsics.areEqual (null-safe equals). */
public final class UiUtils {
    private UiUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
