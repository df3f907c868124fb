package unnamed;

// A failed require(...) under the callers' name: IllegalArgumentException with the message.
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
