package unnamed;

// androidx.credentials.exceptions.CreateCredentialException under the callers' name; the callers pass
// the message first and the type second, the real constructor takes (type, errorMessage).
public abstract class CreateCredentialException extends androidx.credentials.exceptions.CreateCredentialException {
    protected CreateCredentialException(String message, String type) {
        super(type, message);
    }
}
