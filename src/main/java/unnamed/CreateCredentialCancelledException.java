/*
 * An authentication error that carries the given message with the type string for credential
 * creation cancelled by the user.
 */
package unnamed;

public final class CreateCredentialCancelledException extends AuthenticationError {
    public CreateCredentialCancelledException(String str) {
        super(str, "android.credentials.CreateCredentialException.TYPE_USER_CANCELED");
    }
}
