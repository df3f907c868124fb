package unnamed;

// kotlin.jvm.internal.Intrinsics under the callers' name (the callers import unnamed.Intrinsics): data-class equality.
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
