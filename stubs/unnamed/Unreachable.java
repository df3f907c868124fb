package unnamed;

// Kotlin's exhaustive-when failure under the Turkmen table's name: a when over an enum met a value no branch names.
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
