/*
 * Credential error whose type string is fixed to the Android unknown-type constant.
 */
package unnamed;

public final class UnknownCredentialException extends DetailedException {
    public UnknownCredentialException(CharSequence charSequence) {
        super(charSequence, "android.credentials.GetCredentialException.TYPE_UNKNOWN");
    }
}
