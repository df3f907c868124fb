package unnamed;

// Compose's throwIllegalStateException helper under the callers' name.
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
