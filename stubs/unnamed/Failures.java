package unnamed;

// Kotlin's check/require/when failures under the callers' name: each throws.
public final class Failures {
    private Failures() {
    }

    // An exhaustive when reached no branch.
    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    // A failed require (OkHttp's Response.Builder: code < 0).
    public static void raise(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    // An exhaustive when reached no branch (Intrinsics' noWhenBranchMatchedException).
    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // The same failure under the name the turn formatters' language switch calls it by.
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // An exhaustive when reached no branch (the car navigation screen's guidance kinds).
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
