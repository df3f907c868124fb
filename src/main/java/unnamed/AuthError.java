package unnamed;

/**
 * The failure of an API call as the auth and screen code names it; ApiError (none, unavailable, HTTP
 * status, parse failure) is its one kind.
 */
public interface AuthError {
    boolean isRetryable();

    // The message shown for this failure, as the state machines ask for it.
    default String message(ExtendedContext strings) {
        return ((ApiError) this).toMessage(strings);
    }
}
