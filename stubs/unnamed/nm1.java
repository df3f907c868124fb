package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

// Shrunk androidx.credentials.exceptions.GetCredentialException: the callers pass (message, type).
public abstract class nm1 extends GetCredentialException {
    public nm1(CharSequence errorMessage, String type) {
        super(type, errorMessage);
    }
}
