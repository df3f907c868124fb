package unnamed;

// kotlin.jvm.internal.Intrinsics under a shrunk name: null-safe equality and int comparison.
public final class Taze {
    private Taze() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
