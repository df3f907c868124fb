package unnamed;

// Kotlin's check failure under the callers' name (a coroutine resumed before it was invoked): throws.
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
