/*
 * Signals that creating a credential is unsupported, tagged with the androidx.credentials type
 * string for that case.
 */
package unnamed;

public final class CreateCredentialUnsupportedException extends CreateCredentialException {
    public CreateCredentialUnsupportedException(String message) {
        super(message, "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
