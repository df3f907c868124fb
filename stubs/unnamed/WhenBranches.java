package unnamed;

// Kotlin's exhaustive-when failure: a when over an enum met a value no branch names.
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // The same failure under the location engine's name.
    public static void unmatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
