package unnamed;

// Kotlin's failure helpers under the callers' name: an exhaustive when that matched no branch, and
// error("$prefix$value") (IllegalStateException).
public final class FailureHelper {
    private FailureHelper() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
