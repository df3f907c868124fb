package unnamed;

/** The sign-in state ComposableScreenLambda kind 1 reads: the last error, if any. */
public final class AuthState {
    public final ApiError authError;

    public AuthState(ApiError authError) {
        this.authError = authError;
    }
}
