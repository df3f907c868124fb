package unnamed;

/**
 * What a passkey sign-in or registration failed on, as ErrorClassifier reads an ApiError: no network,
 * a security or credential state, or another reason.
 */
public interface PasskeyError {
}
