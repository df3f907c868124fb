package unnamed;

// Kotlin's exhaustive-when failure (NoWhenBranchMatchedException) under another invented name.
public final class Invariants {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
