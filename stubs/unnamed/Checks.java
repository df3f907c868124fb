package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

// Kotlin's compiler-emitted throws (require, exhaustive when, checkNotNull) and the serialization
// plugin's unknown-index throw, under the callers' name.
public final class Checks {
    private Checks() {
    }

    // LocaleStrings' CHECKS_12..20 constants are built with a variant number (first commit); nothing reads them.
    public Checks(byte variant) {
    }

    // A generated deserializer read an element index its descriptor does not have.
    public static void unexpectedIndex(int index) { throw new UnknownFieldException(index); }

    // An exhaustive when (sealed type, enum) met no branch.
    public static void fail() { throw new NoWhenBranchMatchedException(); }

    public static void noBranchMatched() { throw new NoWhenBranchMatchedException(); }

    public static void unreachable() { throw new NoWhenBranchMatchedException(); }

    // require(...) failing with its message.
    public static void fail(String message) { throw new IllegalArgumentException(message); }

    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }

    public static void invalidArgument(String message) { throw new IllegalArgumentException(message); }

    public static void checkNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
