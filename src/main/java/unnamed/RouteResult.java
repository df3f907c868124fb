package unnamed;

/**
 * An API call's result: OkResult with the decoded value, or a failure (AuthResult: Failure) with its
 * error.
 */
public sealed interface RouteResult<T> permits OkResult, AuthResult {
    // The decoded value of a success, null for a failure.
    default T getOrNull() {
        return this instanceof OkResult ok ? (T) ok.value : null;
    }
}
