package unnamed;

import kotlin.NoWhenBranchMatchedException;

// Kotlin's exhaustive-when failure under an invented name: a when over a sealed type met a value none of
// its branches covers (PasskeyErrorMapper's AuthError and JsonElement walks).
public final class Exhaustive {
    private Exhaustive() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
