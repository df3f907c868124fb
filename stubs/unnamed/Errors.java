package unnamed;

// Compose's throwIllegalStateException helper under the callers' name.
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // Compose's throwIllegalArgumentException under the callers' name.
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // Compose's throwIndexOutOfBoundsException under the callers' name.
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // Kotlin's error(message) (IllegalStateException) under the callers' name.
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
