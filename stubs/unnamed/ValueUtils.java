package unnamed;

// kotlin.jvm.internal.Intrinsics.areEqual under the callers' name: null-safe equality of data-class fields.
public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
