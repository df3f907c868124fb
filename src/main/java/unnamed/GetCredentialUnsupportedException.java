/*
 * Builds a credentials exception from a message, passing it with a fixed androidx credentials type
 * string to its superclass.
 */
package unnamed;

public final class GetCredentialUnsupportedException extends nm1 {
    public GetCredentialUnsupportedException(CharSequence charSequence) {
        super(charSequence, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
