package unnamed;

// Compose's InlineClassHelper throw helpers (throwIllegalArgumentException) under the callers' names.
public final class Requirements {
    private Requirements() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
