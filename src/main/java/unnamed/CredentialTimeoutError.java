/*
 * Credential error carrying a fixed timeout type string and no other data.
 */
package unnamed;

public final class CredentialTimeoutError extends CredentialError {
    public CredentialTimeoutError() {
        super("androidx.credentials.TYPE_TIMEOUT_ERROR");
    }
}
