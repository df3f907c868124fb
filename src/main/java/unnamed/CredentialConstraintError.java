/*
 * Credential exception carrying the androidx type-constraint error string.
 */
package unnamed;

public final class CredentialConstraintError extends CredentialException {

    public CredentialConstraintError() {
        super("androidx.credentials.TYPE_CONSTRAINT_ERROR");
    }
}
