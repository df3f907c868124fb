package unnamed;

/**
 * Compose's InlineClassHelperKt (shrunk name): the precondition failures, each throwing with the message;
 * a = throwIllegalArgumentException (requirePrecondition), c = throwIllegalStateException (checkPrecondition).
 */
public final class oy1 {
    private oy1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
