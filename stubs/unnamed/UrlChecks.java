package unnamed;

import java.util.Objects;

// Kotlin's not-null check on a value the caller goes on to use (Intrinsics.checkNotNull).
public final class UrlChecks {
    private UrlChecks() {
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
