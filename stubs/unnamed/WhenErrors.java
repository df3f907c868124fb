package unnamed;

// Kotlin's NoWhenBranchMatchedException, thrown where a `when` over a closed set of types meets none
// of them, under the callers' name.
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
