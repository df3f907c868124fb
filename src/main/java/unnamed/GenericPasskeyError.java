package unnamed;

/**
 * A passkey step the server refused for a reason ErrorClassifier names no closer (read-only, rate limited,
 * a server fault, a blocked account, or any other error): the error itself, for the message it gives.
 */
public final class GenericPasskeyError implements PasskeyError {
    public final ApiError error;

    public GenericPasskeyError(ApiError error) {
        this.error = error;
    }
}
