package unnamed;

// Kotlin's exhaustive-when failure (NoWhenBranchMatchedException) under the name the Russian turn
// formatter calls it by.
public final class BranchChecks {
    private BranchChecks() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
